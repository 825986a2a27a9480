/*
 * Gives typed references to the twenty views of the activity_select_login_role layout, plus a
 * nested binding for its included title bar. inflate creates the layout and hands its root to
 * bind; bind can also be called directly on a tree that was inflated elsewhere. bind checks each
 * ID in a fixed order, builds the binding only when every lookup succeeds, and otherwise throws,
 * naming the first missing ID. The fields are final and set once, so one binding belongs to
 * exactly one view tree and must be rebuilt if that tree is inflated again.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

@SuppressWarnings("all")
public final class ActivitySelectLoginRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnInputCodeNext;

  @NonNull
  public final FrameLayout btnInputPhoneNext;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBackStep;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckLayout;

  @NonNull
  public final LinearLayout llInputCodeLayout;

  @NonNull
  public final LinearLayout llInputPhoneLayout;

  @NonNull
  public final TextView tvBackStep;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHandleTitle;

  @NonNull
  public final TextView tvInputCodeNext;

  @NonNull
  public final TextView tvInputPhoneNext;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees every argument was
   * found.
   */
  private ActivitySelectLoginRoleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnInputCodeNext, @NonNull FrameLayout btnInputPhoneNext,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull ImageView ivCheck,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBackStep,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCheckLayout,
      @NonNull LinearLayout llInputCodeLayout, @NonNull LinearLayout llInputPhoneLayout,
      @NonNull TextView tvBackStep, @NonNull TextView tvBackTitle, @NonNull TextView tvCheck,
      @NonNull TextView tvHandleTitle, @NonNull TextView tvInputCodeNext,
      @NonNull TextView tvInputPhoneNext, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTimeCount, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnInputCodeNext = btnInputCodeNext;
    this.btnInputPhoneNext = btnInputPhoneNext;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivCheck = ivCheck;
    this.layoutTitle = layoutTitle;
    this.llBackStep = llBackStep;
    this.llCheck = llCheck;
    this.llCheckLayout = llCheckLayout;
    this.llInputCodeLayout = llInputCodeLayout;
    this.llInputPhoneLayout = llInputPhoneLayout;
    this.tvBackStep = tvBackStep;
    this.tvBackTitle = tvBackTitle;
    this.tvCheck = tvCheck;
    this.tvHandleTitle = tvHandleTitle;
    this.tvInputCodeNext = tvInputCodeNext;
    this.tvInputPhoneNext = tvInputPhoneNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTimeCount = tvTimeCount;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller places getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned View is this layout's
    // root and can go straight to bind. Attaching, when asked, happens afterwards through addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_select_login_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup jumps past the return with id still set to the ID that
    // failed. Lookups run in the order written, so if both iv_check and tv_time_count are missing,
    // only iv_check is named, because it is checked earlier.
    missingId: {
      id = R.id.btn_input_code_next;
      FrameLayout btnInputCodeNext = rootView.findViewById(id);
      if (btnInputCodeNext == null) {
        break missingId;
      }

      id = R.id.btn_input_phone_next;
      FrameLayout btnInputPhoneNext = rootView.findViewById(id);
      if (btnInputPhoneNext == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View so that a missing title bar is reported as layout_title; only a
      // found view is passed to the nested bind on the next step.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_back_step;
      LinearLayout llBackStep = rootView.findViewById(id);
      if (llBackStep == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_layout;
      LinearLayout llCheckLayout = rootView.findViewById(id);
      if (llCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_code_layout;
      LinearLayout llInputCodeLayout = rootView.findViewById(id);
      if (llInputCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_phone_layout;
      LinearLayout llInputPhoneLayout = rootView.findViewById(id);
      if (llInputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_step;
      TextView tvBackStep = rootView.findViewById(id);
      if (tvBackStep == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = rootView.findViewById(id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_handle_title;
      TextView tvHandleTitle = rootView.findViewById(id);
      if (tvHandleTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_code_next;
      TextView tvInputCodeNext = rootView.findViewById(id);
      if (tvInputCodeNext == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_next;
      TextView tvInputPhoneNext = rootView.findViewById(id);
      if (tvInputPhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // All twenty lookups have succeeded at this point. The cast still throws ClassCastException
      // if the root of the given tree is not a FrameLayout.
      return new ActivitySelectLoginRoleBinding((FrameLayout) rootView, btnInputCodeNext,
          btnInputPhoneNext, etInputCode, etInputPhone, ivCheck, binding_layoutTitle, llBackStep,
          llCheck, llCheckLayout, llInputCodeLayout, llInputPhoneLayout, tvBackStep, tvBackTitle,
          tvCheck, tvHandleTitle, tvInputCodeNext, tvInputPhoneNext, tvPrivacyPolicy, tvTimeCount,
          tvUserProtocol);
    }
    // Reached only through a break. getResourceName renders the failing ID as package:type/name
    // for the message, and throws Resources.NotFoundException if those resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
