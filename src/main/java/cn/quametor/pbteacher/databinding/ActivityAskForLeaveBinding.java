/*
 * Binds the leave-note detail layout. bind looks up each required child by id, stops at the first
 * one missing and throws an error naming it, and otherwise builds one object holding every view as
 * a final field. inflate only creates the layout and passes its root to bind, so both routes yield
 * the same kind of object. The included title bar comes back as its own
 * LayoutCommonTitleBarBinding rather than a bare view.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for activity_ask_for_leave, the detail of one leave note with the approve and reject
 * buttons. The two pick-up-way fields are TextViews showing a check or uncheck drawable on the
 * left.
 */
public final class ActivityAskForLeaveBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * Nested binding for the included title bar; the bar's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llLeaveGuardianMessage;

  /**
   * Declared as TextView, so it has no checked state of its own; which of the two options is
   * selected can only be shown through its drawable.
   */
  @NonNull
  public final TextView rbLeaveJsWayMySelf;

  @NonNull
  public final TextView rbLeaveJsWayOther;

  @NonNull
  public final TextView tvAskForLeaveContent;

  @NonNull
  public final TextView tvLeaveClassName;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveGuardianName;

  @NonNull
  public final TextView tvLeaveGuardianPhone;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveStudentName;

  @NonNull
  public final TextView tvLeaveTeacherName;

  @NonNull
  public final TextView tvLeaveType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAskForLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llLeaveGuardianMessage,
      @NonNull TextView rbLeaveJsWayMySelf, @NonNull TextView rbLeaveJsWayOther,
      @NonNull TextView tvAskForLeaveContent, @NonNull TextView tvLeaveClassName,
      @NonNull TextView tvLeaveEndTime, @NonNull TextView tvLeaveGuardianName,
      @NonNull TextView tvLeaveGuardianPhone, @NonNull TextView tvLeaveStartTime,
      @NonNull TextView tvLeaveStudentName, @NonNull TextView tvLeaveTeacherName,
      @NonNull TextView tvLeaveType) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.layoutTitle = layoutTitle;
    this.llBtn = llBtn;
    this.llLeaveGuardianMessage = llLeaveGuardianMessage;
    this.rbLeaveJsWayMySelf = rbLeaveJsWayMySelf;
    this.rbLeaveJsWayOther = rbLeaveJsWayOther;
    this.tvAskForLeaveContent = tvAskForLeaveContent;
    this.tvLeaveClassName = tvLeaveClassName;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveGuardianName = tvLeaveGuardianName;
    this.tvLeaveGuardianPhone = tvLeaveGuardianPhone;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveStudentName = tvLeaveStudentName;
    this.tvLeaveTeacherName = tvLeaveTeacherName;
    this.tvLeaveType = tvLeaveType;
  }

  /**
   * Fulfils ViewBinding with a narrower LinearLayout return type than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build params from and are
   * dropped.
   */
  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent that is given but not attached still supplies the layout params for the root.
   */
  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_ask_for_leave, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate; each lookup
   * searches the whole subtree under rootView.
   */
  @NonNull
  public static ActivityAskForLeaveBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    // Labelled block: each missing view breaks out to the throw at the end, and only a complete
    // set reaches the return.
    missingId: {
      // Lookups follow the field order, so with several ids missing the error names btn_agree
      // before btn_disagree, and so on.
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View, because the include's root is what the nested binding's bind
      // expects.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar's binding is built as soon as its root is found, before the remaining
      // lookups run.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_leave_guardian_message;
      LinearLayout llLeaveGuardianMessage = rootView.findViewById(id);
      if (llLeaveGuardianMessage == null) {
        break missingId;
      }

      id = R.id.rb_leave_js_way_my_self;
      // The two pick-up choices are separate lookups, and nothing here ties them into a group.
      TextView rbLeaveJsWayMySelf = rootView.findViewById(id);
      if (rbLeaveJsWayMySelf == null) {
        break missingId;
      }

      id = R.id.rb_leave_js_way_other;
      TextView rbLeaveJsWayOther = rootView.findViewById(id);
      if (rbLeaveJsWayOther == null) {
        break missingId;
      }

      id = R.id.tv_ask_for_leave_content;
      TextView tvAskForLeaveContent = rootView.findViewById(id);
      if (tvAskForLeaveContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_class_name;
      TextView tvLeaveClassName = rootView.findViewById(id);
      if (tvLeaveClassName == null) {
        break missingId;
      }

      id = R.id.tv_leave_end_time;
      TextView tvLeaveEndTime = rootView.findViewById(id);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_guardian_name;
      TextView tvLeaveGuardianName = rootView.findViewById(id);
      if (tvLeaveGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_leave_guardian_phone;
      TextView tvLeaveGuardianPhone = rootView.findViewById(id);
      if (tvLeaveGuardianPhone == null) {
        break missingId;
      }

      id = R.id.tv_leave_start_time;
      TextView tvLeaveStartTime = rootView.findViewById(id);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_student_name;
      TextView tvLeaveStudentName = rootView.findViewById(id);
      if (tvLeaveStudentName == null) {
        break missingId;
      }

      id = R.id.tv_leave_teacher_name;
      TextView tvLeaveTeacherName = rootView.findViewById(id);
      if (tvLeaveTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      // The last lookup; once it passes, every @NonNull field below is guaranteed to be non-null.
      TextView tvLeaveType = rootView.findViewById(id);
      if (tvLeaveType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityAskForLeaveBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          binding_layoutTitle, llBtn, llLeaveGuardianMessage, rbLeaveJsWayMySelf, rbLeaveJsWayOther,
          tvAskForLeaveContent, tvLeaveClassName, tvLeaveEndTime, tvLeaveGuardianName,
          tvLeaveGuardianPhone, tvLeaveStartTime, tvLeaveStudentName, tvLeaveTeacherName,
          tvLeaveType);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
