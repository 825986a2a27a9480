/*
 * Gives the change-phone screen typed access to its seventeen required views, including the shared
 * title bar wrapped in its own binding. inflate builds the view tree and hands its root to bind.
 * bind looks up every view by id, stops at the first one absent, and otherwise passes them all to
 * the private constructor, so a returned instance never holds a null view. Fields are final and
 * set once, so a binding stays tied to the tree it was made from, and a re-inflated layout needs a
 * new binding.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for activity_change_phone. The four step blocks (current phone, new phone, code, log
 * off) are LinearLayouts shown one at a time; the two next buttons are FrameLayouts around their
 * labels.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangePhoneNext;

  @NonNull
  public final FrameLayout btnInputCodeNext;

  @NonNull
  public final FrameLayout btnInputPhoneNext;

  @NonNull
  public final TextView btnLogOff;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCurrentPhoneLayout;

  @NonNull
  public final LinearLayout llInputCodeLayout;

  @NonNull
  public final LinearLayout llInputPhoneLayout;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvInputCodeNext;

  @NonNull
  public final TextView tvInputPhoneNext;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvTimeCount;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnChangePhoneNext, @NonNull FrameLayout btnInputCodeNext,
      @NonNull FrameLayout btnInputPhoneNext, @NonNull TextView btnLogOff,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llCurrentPhoneLayout,
      @NonNull LinearLayout llInputCodeLayout, @NonNull LinearLayout llInputPhoneLayout,
      @NonNull LinearLayout llLogOff, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvInputCodeNext, @NonNull TextView tvInputPhoneNext,
      @NonNull TextView tvLogOff, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePhoneNext = btnChangePhoneNext;
    this.btnInputCodeNext = btnInputCodeNext;
    this.btnInputPhoneNext = btnInputPhoneNext;
    this.btnLogOff = btnLogOff;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.layoutTitle = layoutTitle;
    this.llCurrentPhoneLayout = llCurrentPhoneLayout;
    this.llInputCodeLayout = llInputCodeLayout;
    this.llInputPhoneLayout = llInputPhoneLayout;
    this.llLogOff = llLogOff;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvInputCodeNext = tvInputCodeNext;
    this.tvInputPhoneNext = tvInputPhoneNext;
    this.tvLogOff = tvLogOff;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // True needs a non-null parent, since addView is called on it directly; the view is added
    // before bind checks it, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Checks run in the order written, so if btn_cancel and tv_time_count were both absent, id
      // would still hold btn_cancel when the block exits, and the error names only that one.
      id = R.id.btn_cancel;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_next;
      TextView btnChangePhoneNext = rootView.findViewById(id);
      if (btnChangePhoneNext == null) {
        break missingId;
      }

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

      id = R.id.btn_log_off;
      TextView btnLogOff = rootView.findViewById(id);
      if (btnLogOff == null) {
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

      id = R.id.layout_title;
      // Kept as a plain View, so no class check happens for the title bar at this point.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view, not rootView, is handed to the nested binding, and only that binding's
      // result is stored in the layoutTitle field.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_current_phone_layout;
      LinearLayout llCurrentPhoneLayout = rootView.findViewById(id);
      if (llCurrentPhoneLayout == null) {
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

      id = R.id.ll_log_off;
      LinearLayout llLogOff = rootView.findViewById(id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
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

      id = R.id.tv_log_off;
      TextView tvLogOff = rootView.findViewById(id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnCancel, btnChangePhoneNext,
          btnInputCodeNext, btnInputPhoneNext, btnLogOff, etInputCode, etInputPhone,
          binding_layoutTitle, llCurrentPhoneLayout, llInputCodeLayout, llInputPhoneLayout, llLogOff,
          tvCurrentPhone, tvInputCodeNext, tvInputPhoneNext, tvLogOff, tvTimeCount);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_time_count, so the message names the view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
