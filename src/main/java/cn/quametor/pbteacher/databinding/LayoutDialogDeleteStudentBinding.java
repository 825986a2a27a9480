/*
 * Binds the delete-student dialog layout to typed fields. inflate creates the tree and delegates
 * to bind, which looks up six child views in a fixed order. bind either builds the binding or
 * throws, naming the first id it could not find. The root is kept so that getRoot can return it.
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

public final class LayoutDialogDeleteStudentBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout; bind casts to it without a check, so any other root type
     * throws a ClassCastException.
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
     * Only bind calls this constructor, and by then all six views are known to be non-null.
     */
    private LayoutDialogDeleteStudentBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
            @NonNull LinearLayout llDialogLayout, @NonNull TextView tvDialogSubTitle,
            @NonNull TextView tvDialogTitle, @NonNull View viewVerticalLine) {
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
    public static LayoutDialogDeleteStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDeleteStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only shapes the root's
        // layout params, and the inflater returns the root rather than the parent.
        View root = inflater.inflate(R.layout.layout_dialog_delete_student, parent, false);
        if (attachToParent) {
            // parent is dereferenced here without a check, so attachToParent true with a null
            // parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDeleteStudentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookup order fixes which id is reported. If both btn_handle_left and tv_dialog_title
        // are absent, the error names btn_handle_left.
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

            // Reached only after all six lookups succeed, so no field of the result is null.
            return new LayoutDialogDeleteStudentBinding((FrameLayout) rootView, btnHandleLeft,
                    btnHandleRight, llDialogLayout, tvDialogSubTitle, tvDialogTitle,
                    viewVerticalLine);
        }
        // getResourceName turns the numeric id into its "package:type/entry" form for the message.
        // If the id has no resource entry, it throws a NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
