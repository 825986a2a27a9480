/*
 * Binds the pay-result layout, whose only typed reference is its root LinearLayout. inflate builds
 * the tree and passes it to bind, which wraps the root after a null check.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class LayoutPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutPayResultBinding(@NonNull LinearLayout rootView) {
        // This is the only state; no child views are kept.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so any parent only provides layout params, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.layout_pay_result, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayResultBinding bind(@NonNull View rootView) {
        // There are no child ids to look up, so a null root is the only case rejected by an
        // explicit check. A root that is not a LinearLayout throws a ClassCastException at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutPayResultBinding((LinearLayout) rootView);
    }
}
