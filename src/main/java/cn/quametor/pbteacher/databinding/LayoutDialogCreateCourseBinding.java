/*
 * Holds typed references to the views of the create-course dialog layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds six required child views by id and throws at the first one that is absent. Otherwise it
 * stores all six, together with the root, in one instance whose fields never change.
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

public final class LayoutDialogCreateCourseBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so a layout whose root is another type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnHandleLeft;

    @NonNull
    public final TextView btnHandleRight;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final TextView tvDialogSubTitle;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final View viewVerticalLine;

    /**
     * The constructor is private, so within this class instances come only from bind, after all
     * six lookups have succeeded.
     */
    private LayoutDialogCreateCourseBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHandleLeft,
            @NonNull TextView btnHandleRight, @NonNull LinearLayout llDialogLayout,
            @NonNull TextView tvDialogSubTitle, @NonNull TextView tvDialogTitle,
            @NonNull View viewVerticalLine) {
        this.rootView = rootView;
        this.btnHandleLeft = btnHandleLeft;
        this.btnHandleRight = btnHandleRight;
        this.llDialogLayout = llDialogLayout;
        this.tvDialogSubTitle = tvDialogSubTitle;
        this.tvDialogTitle = tvDialogTitle;
        this.viewVerticalLine = viewVerticalLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, and the
        // root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater uses it only to build
        // layout params for the root and returns the root itself, not the parent.
        View root = inflater.inflate(R.layout.layout_dialog_create_course, parent, false);
        if (attachToParent) {
            // Attaching happens here instead. When attachToParent is true, parent must not be
            // null, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCreateCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_handle_left;
            TextView btnHandleLeft = rootView.findViewById(id);
            if (btnHandleLeft == null) {
                break missingId;
            }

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

            id = R.id.tv_dialog_sub_title;
            TextView tvDialogSubTitle = rootView.findViewById(id);
            if (tvDialogSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.view_vertical_line;
            View viewVerticalLine = rootView.findViewById(id);
            if (viewVerticalLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. findViewById also checks rootView
            // itself, so an id set on the root would satisfy a lookup.
            return new LayoutDialogCreateCourseBinding((FrameLayout) rootView, btnHandleLeft,
                    btnHandleRight, llDialogLayout, tvDialogSubTitle, tvDialogTitle,
                    viewVerticalLine);
        }
        // id still holds the lookup that failed. For example, a missing btn_handle_right gives a
        // message ending in ":id/btn_handle_right".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
