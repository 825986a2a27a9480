/*
 * Gives the home screen typed access to twenty-two views: the header texts and icons, the points
 * row, the block of entry icons and the send-dynamic row. inflate creates the view tree and hands
 * its root to bind. bind looks up each id in order, throws on the first one absent, and otherwise
 * passes every view to the private constructor. All fields are final and non-null, so code holding
 * an ActivityMainBinding can use any of them without null checks, but only for the tree the
 * binding was built on. Unlike the leave-note, order, article and change-phone bindings, no nested
 * title-bar binding is made here.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Views of the home screen, activity_main: the teacher header, the points row, the grid of entry
 * icons and the send-dynamic button. ivUserAvatar is a CircleImageView in the layout; only its
 * ImageView side is used.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the outermost element of activity_main, not the parent passed to
   * inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountSetting;

  @NonNull
  public final ImageView ivClassAdmin;

  @NonNull
  public final ImageView ivClassDynamic;

  @NonNull
  public final ImageView ivLeaveAdmin;

  @NonNull
  public final ImageView ivMineAbout;

  @NonNull
  public final ImageView ivMineArticle;

  @NonNull
  public final ImageView ivMineContantUs;

  @NonNull
  public final ImageView ivMineOrder;

  @NonNull
  public final ImageView ivMineSchoolDynamic;

  @NonNull
  public final ImageView ivMineScoreManager;

  @NonNull
  public final ImageView ivMineShopping;

  @NonNull
  public final ImageView ivMineTeacherMsg;

  @NonNull
  public final ImageView ivStudentAdmin;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llSendDynamic;

  @NonNull
  public final LinearLayout llTeacherPoints;

  @NonNull
  public final TextView tvChangeClass;

  @NonNull
  public final TextView tvTeacherClass;

  @NonNull
  public final TextView tvTeacherMotoo;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPoints;

  /**
   * Only bind reaches this, after all twenty-two lookups succeed.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccountSetting,
      @NonNull ImageView ivClassAdmin, @NonNull ImageView ivClassDynamic,
      @NonNull ImageView ivLeaveAdmin, @NonNull ImageView ivMineAbout,
      @NonNull ImageView ivMineArticle, @NonNull ImageView ivMineContantUs,
      @NonNull ImageView ivMineOrder, @NonNull ImageView ivMineSchoolDynamic,
      @NonNull ImageView ivMineScoreManager, @NonNull ImageView ivMineShopping,
      @NonNull ImageView ivMineTeacherMsg, @NonNull ImageView ivStudentAdmin,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserSex,
      @NonNull LinearLayout llSendDynamic, @NonNull LinearLayout llTeacherPoints,
      @NonNull TextView tvChangeClass, @NonNull TextView tvTeacherClass,
      @NonNull TextView tvTeacherMotoo, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherPoints) {
    this.rootView = rootView;
    this.ivAccountSetting = ivAccountSetting;
    this.ivClassAdmin = ivClassAdmin;
    this.ivClassDynamic = ivClassDynamic;
    this.ivLeaveAdmin = ivLeaveAdmin;
    this.ivMineAbout = ivMineAbout;
    this.ivMineArticle = ivMineArticle;
    this.ivMineContantUs = ivMineContantUs;
    this.ivMineOrder = ivMineOrder;
    this.ivMineSchoolDynamic = ivMineSchoolDynamic;
    this.ivMineScoreManager = ivMineScoreManager;
    this.ivMineShopping = ivMineShopping;
    this.ivMineTeacherMsg = ivMineTeacherMsg;
    this.ivStudentAdmin = ivStudentAdmin;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.llSendDynamic = llSendDynamic;
    this.llTeacherPoints = llTeacherPoints;
    this.tvChangeClass = tvChangeClass;
    this.tvTeacherClass = tvTeacherClass;
    this.tvTeacherMotoo = tvTeacherMotoo;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPoints = tvTeacherPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at bind time, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must not be null, as addView is called on it unchecked. The view is also
    // added before bind checks its children, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, as long as that tree's root is a
   * LinearLayout holding all twenty-two ids; bind inflates nothing itself.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so when a later check breaks out, id names exactly the view
      // that failed. For example, a missing iv_mine_order leaves id at R.id.iv_mine_order, and the
      // fourteen lookups after it never run.
      id = R.id.iv_account_setting;
      // findViewById searches rootView and its whole subtree and returns the first match, so a
      // duplicate id deeper in the layout is not detected; the result is cast to ImageView on
      // assignment.
      ImageView ivAccountSetting = rootView.findViewById(id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = R.id.iv_class_admin;
      ImageView ivClassAdmin = rootView.findViewById(id);
      if (ivClassAdmin == null) {
        break missingId;
      }

      id = R.id.iv_class_dynamic;
      ImageView ivClassDynamic = rootView.findViewById(id);
      if (ivClassDynamic == null) {
        break missingId;
      }

      id = R.id.iv_leave_admin;
      ImageView ivLeaveAdmin = rootView.findViewById(id);
      if (ivLeaveAdmin == null) {
        break missingId;
      }

      id = R.id.iv_mine_about;
      ImageView ivMineAbout = rootView.findViewById(id);
      if (ivMineAbout == null) {
        break missingId;
      }

      id = R.id.iv_mine_article;
      ImageView ivMineArticle = rootView.findViewById(id);
      if (ivMineArticle == null) {
        break missingId;
      }

      id = R.id.iv_mine_contant_us;
      ImageView ivMineContantUs = rootView.findViewById(id);
      if (ivMineContantUs == null) {
        break missingId;
      }

      id = R.id.iv_mine_order;
      ImageView ivMineOrder = rootView.findViewById(id);
      if (ivMineOrder == null) {
        break missingId;
      }

      id = R.id.iv_mine_school_dynamic;
      ImageView ivMineSchoolDynamic = rootView.findViewById(id);
      if (ivMineSchoolDynamic == null) {
        break missingId;
      }

      id = R.id.iv_mine_score_manager;
      ImageView ivMineScoreManager = rootView.findViewById(id);
      if (ivMineScoreManager == null) {
        break missingId;
      }

      id = R.id.iv_mine_shopping;
      ImageView ivMineShopping = rootView.findViewById(id);
      if (ivMineShopping == null) {
        break missingId;
      }

      id = R.id.iv_mine_teacher_msg;
      ImageView ivMineTeacherMsg = rootView.findViewById(id);
      if (ivMineTeacherMsg == null) {
        break missingId;
      }

      id = R.id.iv_student_admin;
      ImageView ivStudentAdmin = rootView.findViewById(id);
      if (ivStudentAdmin == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // Checked only as an ImageView, so any ImageView subclass with this id passes.
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = rootView.findViewById(id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_send_dynamic;
      // llSendDynamic and llTeacherPoints are typed as LinearLayout, so a view with either id that
      // is some other ViewGroup fails the cast.
      LinearLayout llSendDynamic = rootView.findViewById(id);
      if (llSendDynamic == null) {
        break missingId;
      }

      id = R.id.ll_teacher_points;
      LinearLayout llTeacherPoints = rootView.findViewById(id);
      if (llTeacherPoints == null) {
        break missingId;
      }

      id = R.id.tv_change_class;
      TextView tvChangeClass = rootView.findViewById(id);
      if (tvChangeClass == null) {
        break missingId;
      }

      id = R.id.tv_teacher_class;
      TextView tvTeacherClass = rootView.findViewById(id);
      if (tvTeacherClass == null) {
        break missingId;
      }

      id = R.id.tv_teacher_motoo;
      TextView tvTeacherMotoo = rootView.findViewById(id);
      if (tvTeacherMotoo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // After this check all views are known to be non-null, so the constructor call below never
      // receives a null argument.
      id = R.id.tv_teacher_points;
      TextView tvTeacherPoints = rootView.findViewById(id);
      if (tvTeacherPoints == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, ivAccountSetting, ivClassAdmin,
          ivClassDynamic, ivLeaveAdmin, ivMineAbout, ivMineArticle, ivMineContantUs, ivMineOrder,
          ivMineSchoolDynamic, ivMineScoreManager, ivMineShopping, ivMineTeacherMsg, ivStudentAdmin,
          ivUserAvatar, ivUserSex, llSendDynamic, llTeacherPoints, tvChangeClass, tvTeacherClass,
          tvTeacherMotoo, tvTeacherName, tvTeacherPoints);
    }
    // getResourceName yields the full package:type/entry name, so the exception text carries the
    // view's id name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both inflate and bind, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
