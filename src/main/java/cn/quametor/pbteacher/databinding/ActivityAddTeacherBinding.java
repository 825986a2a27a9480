/*
 * Binds the activity_add_teacher layout: two buttons, three text inputs, four container rows and
 * the shared title bar as a nested binding. Callers inflate the layout, which passes the root to
 * bind, or bind an existing tree directly. bind checks ten ids in field order and stops at the
 * first one not found with a NullPointerException naming it. A returned instance therefore always
 * holds every field.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityAddTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddNow;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etTeacherCourse;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llInputDeviceNum;

  @NonNull
  public final LinearLayout llInputTeacherMsg;

  @NonNull
  public final LinearLayout llTeacherCourse;

  @NonNull
  public final LinearLayout llTeacherName;

  /**
   * Private, so bind is the only way in, and it passes the children in this parameter order after
   * each has passed its null check.
   */
  private ActivityAddTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddNow,
      @NonNull TextView btnConfirm, @NonNull EditText etPhoneNum,
      @NonNull EditText etTeacherCourse, @NonNull EditText etTeacherName,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llInputDeviceNum,
      @NonNull LinearLayout llInputTeacherMsg, @NonNull LinearLayout llTeacherCourse,
      @NonNull LinearLayout llTeacherName) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
    this.btnConfirm = btnConfirm;
    this.etPhoneNum = etPhoneNum;
    this.etTeacherCourse = etTeacherCourse;
    this.etTeacherName = etTeacherName;
    this.layoutTitle = layoutTitle;
    this.llInputDeviceNum = llInputDeviceNum;
    this.llInputTeacherMsg = llInputTeacherMsg;
    this.llTeacherCourse = llTeacherCourse;
    this.llTeacherName = llTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Attaching is done separately
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only ll_teacher_name is absent, the nine earlier lookups and the title-bar wrap all
   * succeed. The exception then names ll_teacher_name, and the work done so far is dropped.
   */
  @NonNull
  public static ActivityAddTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnAddNow = rootView.findViewById(R.id.btn_add_now);
      if (btnAddNow == null) {
        id = R.id.btn_add_now;
        break missingId;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      // The result is cast to EditText at assignment, so a different view class under et_phone_num
      // throws ClassCastException rather than reaching the null check.
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        id = R.id.et_phone_num;
        break missingId;
      }

      EditText etTeacherCourse = rootView.findViewById(R.id.et_teacher_course);
      if (etTeacherCourse == null) {
        id = R.id.et_teacher_course;
        break missingId;
      }

      EditText etTeacherName = rootView.findViewById(R.id.et_teacher_name);
      if (etTeacherName == null) {
        id = R.id.et_teacher_name;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The view under layout_title is wrapped only after its null check, and the nested binding
      // is built before the container rows are looked up.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llInputDeviceNum = rootView.findViewById(R.id.ll_input_device_num);
      if (llInputDeviceNum == null) {
        id = R.id.ll_input_device_num;
        break missingId;
      }

      LinearLayout llInputTeacherMsg = rootView.findViewById(R.id.ll_input_teacher_msg);
      if (llInputTeacherMsg == null) {
        id = R.id.ll_input_teacher_msg;
        break missingId;
      }

      LinearLayout llTeacherCourse = rootView.findViewById(R.id.ll_teacher_course);
      if (llTeacherCourse == null) {
        id = R.id.ll_teacher_course;
        break missingId;
      }

      LinearLayout llTeacherName = rootView.findViewById(R.id.ll_teacher_name);
      if (llTeacherName == null) {
        id = R.id.ll_teacher_name;
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type throws
      // ClassCastException once every id has been found.
      return new ActivityAddTeacherBinding((LinearLayout) rootView, btnAddNow, btnConfirm,
          etPhoneNum, etTeacherCourse, etTeacherName, binding_layoutTitle, llInputDeviceNum,
          llInputTeacherMsg, llTeacherCourse, llTeacherName);
    }
    // The id is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
