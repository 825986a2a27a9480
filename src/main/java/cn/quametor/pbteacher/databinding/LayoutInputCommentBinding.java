/*
 * Binds the comment-input layout, a LinearLayout with a send Button and an EditText. inflate
 * builds the tree and hands the root to bind. bind finds the two children by id and uses the root
 * itself as the container field. If a child is missing, bind throws with that child's id.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class LayoutInputCommentBinding implements ViewBinding {
    /**
     * The same object as llInputLayout: bind passes the root in both places.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSendMsg;

    @NonNull
    public final EditText etInputMsg;

    @NonNull
    public final LinearLayout llInputLayout;

    private LayoutInputCommentBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSendMsg, @NonNull EditText etInputMsg,
            @NonNull LinearLayout llInputLayout) {
        this.rootView = rootView;
        this.btnSendMsg = btnSendMsg;
        this.etInputMsg = etInputMsg;
        this.llInputLayout = llInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the inflater
        // returns the root.
        View root = inflater.inflate(R.layout.layout_input_comment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Only btn_send_msg and et_input_msg are searched for. If both are absent, the error names
        // btn_send_msg, the first in order.
        missingId: {
            id = R.id.btn_send_msg;
            Button btnSendMsg = rootView.findViewById(id);
            if (btnSendMsg == null) {
                break missingId;
            }

            id = R.id.et_input_msg;
            EditText etInputMsg = rootView.findViewById(id);
            if (etInputMsg == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup is made. A root that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout llInputLayout = (LinearLayout) rootView;

            return new LayoutInputCommentBinding((LinearLayout) rootView, btnSendMsg, etInputMsg,
                    llInputLayout);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
