/*
 * Binds the privacy dialog layout, which holds two buttons, a container, five numbered text views,
 * two link-like text views and a divider. inflate builds the view tree and delegates to bind. bind
 * searches for eleven views in a fixed order and throws on the first one not found. When all are
 * found, it stores them with the root in one instance, and getRoot returns that root.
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

public final class LayoutDialogPrivacyBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to FrameLayout without a check. A root of another type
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
    public final TextView tvPrivacy01;

    @NonNull
    public final TextView tvPrivacy02;

    @NonNull
    public final TextView tvPrivacy03;

    @NonNull
    public final TextView tvPrivacy04;

    @NonNull
    public final TextView tvPrivacy05;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserProtocol;

    @NonNull
    public final View viewVerticalLine;

    /**
     * Private, so every instance is made by bind once all eleven views have been found.
     */
    private LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
            @NonNull LinearLayout llDialogLayout, @NonNull TextView tvPrivacy01,
            @NonNull TextView tvPrivacy02, @NonNull TextView tvPrivacy03,
            @NonNull TextView tvPrivacy04, @NonNull TextView tvPrivacy05,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserProtocol,
            @NonNull View viewVerticalLine) {
        this.rootView = rootView;
        this.btnHandleLeft = btnHandleLeft;
        this.btnHandleRight = btnHandleRight;
        this.llDialogLayout = llDialogLayout;
        this.tvPrivacy01 = tvPrivacy01;
        this.tvPrivacy02 = tvPrivacy02;
        this.tvPrivacy03 = tvPrivacy03;
        this.tvPrivacy04 = tvPrivacy04;
        this.tvPrivacy05 = tvPrivacy05;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserProtocol = tvUserProtocol;
        this.viewVerticalLine = viewVerticalLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no container shapes the root's layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root even when a
        // parent is supplied; the parent only provides layout params.
        View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise addView is called
            // on null and throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The sequence is btn_handle_left, btn_handle_right, ll_dialog_layout, tv_privacy_01 to
        // tv_privacy_05, tv_privacy_policy, tv_user_protocol and then view_vertical_line. If
        // tv_privacy_02 and tv_privacy_05 are both absent, the error names tv_privacy_02, because
        // the search stops at the first gap.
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

            // Each numbered view is looked up under its own id and must be a TextView; a view of
            // another type with that id fails the assignment with a ClassCastException.
            id = R.id.tv_privacy_01;
            TextView tvPrivacy01 = rootView.findViewById(id);
            if (tvPrivacy01 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_02;
            TextView tvPrivacy02 = rootView.findViewById(id);
            if (tvPrivacy02 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_03;
            TextView tvPrivacy03 = rootView.findViewById(id);
            if (tvPrivacy03 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_04;
            TextView tvPrivacy04 = rootView.findViewById(id);
            if (tvPrivacy04 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_05;
            TextView tvPrivacy05 = rootView.findViewById(id);
            if (tvPrivacy05 == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_protocol;
            TextView tvUserProtocol = rootView.findViewById(id);
            if (tvUserProtocol == null) {
                break missingId;
            }

            id = R.id.view_vertical_line;
            View viewVerticalLine = rootView.findViewById(id);
            if (viewVerticalLine == null) {
                break missingId;
            }

            // Only reached when all eleven lookups have returned a view, so none of the fields is
            // null.
            return new LayoutDialogPrivacyBinding((FrameLayout) rootView, btnHandleLeft,
                    btnHandleRight, llDialogLayout, tvPrivacy01, tvPrivacy02, tvPrivacy03,
                    tvPrivacy04, tvPrivacy05, tvPrivacyPolicy, tvUserProtocol, viewVerticalLine);
        }
        // id is the one from the failed step, and getResourceName gives its readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
