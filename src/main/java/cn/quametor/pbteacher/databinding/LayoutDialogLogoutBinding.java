/*
 * Binds the logout dialog layout to typed fields for its title, its right-hand button and the
 * container around them. inflate builds the tree and passes the root to bind. bind finds the three
 * child views in order, fails on the first missing one, and otherwise wraps them with the root.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class LayoutDialogLogoutBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's outermost element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnHandleRight;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final TextView tvDialogTitle;

    private LayoutDialogLogoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnHandleRight, @NonNull LinearLayout llDialogLayout,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnHandleRight = btnHandleRight;
        this.llDialogLayout = llDialogLayout;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here, because attachToRoot is false; any
        // attaching is done on the next lines.
        View root = inflater.inflate(R.layout.layout_dialog_logout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogLogoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // There are three lookups. For example, if only tv_dialog_title is missing, the first two
        // succeed and the break leaves id equal to R.id.tv_dialog_title.
        missingId: {
            id = R.id.btn_handle_right;
            TextView btnHandleRight = rootView.findViewById(id);
            if (btnHandleRight == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new LayoutDialogLogoutBinding((FrameLayout) rootView, btnHandleRight,
                    llDialogLayout, tvDialogTitle);
        }
        // The message names the resource, for example ":id/tv_dialog_title", not the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
