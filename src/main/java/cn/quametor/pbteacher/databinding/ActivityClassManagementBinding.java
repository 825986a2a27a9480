/*
 * Gives typed access to the title bar and six LinearLayout entries of the
 * activity_class_management layout through public final fields. inflate builds the layout and
 * hands its root to bind, and bind can also be called directly on an existing root. bind searches
 * for layout_title and then each entry in the order written. It stops at the first ID not found
 * and throws with that ID's resource name, so a returned binding never holds a null view.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityClassManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCourseTeacher;

  @NonNull
  public final LinearLayout llSsxy;

  @NonNull
  public final LinearLayout llStudentBehavior;

  @NonNull
  public final LinearLayout llStudentJob;

  @NonNull
  public final LinearLayout llStudentSpecial;

  @NonNull
  public final LinearLayout llStudentTest;

  private ActivityClassManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llCourseTeacher,
      @NonNull LinearLayout llSsxy, @NonNull LinearLayout llStudentBehavior,
      @NonNull LinearLayout llStudentJob, @NonNull LinearLayout llStudentSpecial,
      @NonNull LinearLayout llStudentTest) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llCourseTeacher = llCourseTeacher;
    this.llSsxy = llSsxy;
    this.llStudentBehavior = llStudentBehavior;
    this.llStudentJob = llStudentJob;
    this.llStudentSpecial = llStudentSpecial;
    this.llStudentTest = llStudentTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the flag below decides the attach; the parent,
    // when given, still supplies layout params for the root. A true flag with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_class_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing view: each break skips the return and
    // falls through to the throw with id still set.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar lookup comes first, so a layout missing both layout_title and ll_ssxy is
      // reported as missing layout_title.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_course_teacher;
      LinearLayout llCourseTeacher = (LinearLayout) rootView.findViewById(id);
      if (llCourseTeacher == null) {
        break missingId;
      }

      id = R.id.ll_ssxy;
      LinearLayout llSsxy = (LinearLayout) rootView.findViewById(id);
      if (llSsxy == null) {
        break missingId;
      }

      id = R.id.ll_student_behavior;
      LinearLayout llStudentBehavior = (LinearLayout) rootView.findViewById(id);
      if (llStudentBehavior == null) {
        break missingId;
      }

      id = R.id.ll_student_job;
      LinearLayout llStudentJob = (LinearLayout) rootView.findViewById(id);
      if (llStudentJob == null) {
        break missingId;
      }

      id = R.id.ll_student_special;
      LinearLayout llStudentSpecial = (LinearLayout) rootView.findViewById(id);
      if (llStudentSpecial == null) {
        break missingId;
      }

      id = R.id.ll_student_test;
      LinearLayout llStudentTest = (LinearLayout) rootView.findViewById(id);
      if (llStudentTest == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with
      // ClassCastException even when all children are present.
      return new ActivityClassManagementBinding((LinearLayout) rootView, binding_layoutTitle,
          llCourseTeacher, llSsxy, llStudentBehavior, llStudentJob, llStudentSpecial, llStudentTest);
    }
    // getResourceName gives the full name, for example one ending in id/ll_student_test when that
    // entry is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
