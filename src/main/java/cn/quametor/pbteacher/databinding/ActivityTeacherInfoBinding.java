/*
 * Wraps the activity_teacher_info layout: one confirm button, seven text fields for the teacher's
 * course, honor, info, job, motto, name and phone, a round avatar image, the shared title bar, two
 * LinearLayout rows and four text views for sex, status, teaching years and the avatar hint.
 * inflate creates the view tree and passes its root to bind, and bind can also be called alone on
 * an existing tree. bind looks up all sixteen children in a fixed order and stops at the first
 * missing one, so the constructor only ever receives non-null views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etTeacherCourse;

  @NonNull
  public final EditText etTeacherHonor;

  @NonNull
  public final EditText etTeacherInfo;

  @NonNull
  public final EditText etTeacherJob;

  @NonNull
  public final EditText etTeacherMotto;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final EditText etTeacherPhone;

  /**
   * Typed as CircleImageView from the external circleimageview library, so the view under
   * iv_user_avatar must be that class or a subclass or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Nested binding for the included title bar; its children are reached through its own fields
   * rather than by further lookups here.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llTeacherSex;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  @NonNull
  public final TextView tvTeacherSex;

  @NonNull
  public final TextView tvTeacherStatus;

  @NonNull
  public final TextView tvTeacherTeachYear;

  /**
   * Private so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityTeacherInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etTeacherCourse, @NonNull EditText etTeacherHonor,
      @NonNull EditText etTeacherInfo, @NonNull EditText etTeacherJob,
      @NonNull EditText etTeacherMotto, @NonNull EditText etTeacherName,
      @NonNull EditText etTeacherPhone, @NonNull CircleImageView ivUserAvatar,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llChangeIcon,
      @NonNull LinearLayout llTeacherSex, @NonNull TextView tvChangeAvatarDesc,
      @NonNull TextView tvTeacherSex, @NonNull TextView tvTeacherStatus,
      @NonNull TextView tvTeacherTeachYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTeacherCourse = etTeacherCourse;
    this.etTeacherHonor = etTeacherHonor;
    this.etTeacherInfo = etTeacherInfo;
    this.etTeacherJob = etTeacherJob;
    this.etTeacherMotto = etTeacherMotto;
    this.etTeacherName = etTeacherName;
    this.etTeacherPhone = etTeacherPhone;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.llTeacherSex = llTeacherSex;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
    this.tvTeacherSex = tvTeacherSex;
    this.tvTeacherStatus = tvTeacherStatus;
    this.tvTeacherTeachYear = tvTeacherTeachYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it;
    // attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order, which is alphabetical by id, so the error names only the
    // first absent id in that order, never every absent one.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_teacher_course;
      EditText etTeacherCourse = rootView.findViewById(id);
      if (etTeacherCourse == null) {
        break missingId;
      }

      id = R.id.et_teacher_honor;
      EditText etTeacherHonor = rootView.findViewById(id);
      if (etTeacherHonor == null) {
        break missingId;
      }

      id = R.id.et_teacher_info;
      EditText etTeacherInfo = rootView.findViewById(id);
      if (etTeacherInfo == null) {
        break missingId;
      }

      id = R.id.et_teacher_job;
      EditText etTeacherJob = rootView.findViewById(id);
      if (etTeacherJob == null) {
        break missingId;
      }

      id = R.id.et_teacher_motto;
      EditText etTeacherMotto = rootView.findViewById(id);
      if (etTeacherMotto == null) {
        break missingId;
      }

      id = R.id.et_teacher_name;
      EditText etTeacherName = rootView.findViewById(id);
      if (etTeacherName == null) {
        break missingId;
      }

      id = R.id.et_teacher_phone;
      EditText etTeacherPhone = rootView.findViewById(id);
      if (etTeacherPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included title bar is fetched as a plain View and turned into its own binding only
      // after the null check, so a missing include is reported by its layout_title id.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_change_icon;
      LinearLayout llChangeIcon = rootView.findViewById(id);
      if (llChangeIcon == null) {
        break missingId;
      }

      id = R.id.ll_teacher_sex;
      LinearLayout llTeacherSex = rootView.findViewById(id);
      if (llTeacherSex == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar_desc;
      TextView tvChangeAvatarDesc = rootView.findViewById(id);
      if (tvChangeAvatarDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_sex;
      TextView tvTeacherSex = rootView.findViewById(id);
      if (tvTeacherSex == null) {
        break missingId;
      }

      id = R.id.tv_teacher_status;
      TextView tvTeacherStatus = rootView.findViewById(id);
      if (tvTeacherStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_teach_year;
      TextView tvTeacherTeachYear = rootView.findViewById(id);
      if (tvTeacherTeachYear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all sixteen
      // children exist.
      return new ActivityTeacherInfoBinding((LinearLayout) rootView, btnConfirm, etTeacherCourse,
          etTeacherHonor, etTeacherInfo, etTeacherJob, etTeacherMotto, etTeacherName, etTeacherPhone,
          ivUserAvatar, binding_layoutTitle, llChangeIcon, llTeacherSex, tvChangeAvatarDesc,
          tvTeacherSex, tvTeacherStatus, tvTeacherTeachYear);
    }
    // For example, a layout lacking tv_teacher_status but holding every earlier id reaches here
    // with id set to R.id.tv_teacher_status, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
