/*
 * Gives typed access to the activity_stu_behavior layout, whose root must be a LinearLayout
 * holding a title bar with id layout_title and a RecyclerView with id rv_student_behavior. The
 * inflate overloads build the tree and defer to bind. bind resolves both views in that order and
 * wraps the title view in LayoutCommonTitleBarBinding. It then either returns a new binding or
 * throws, naming the first view it could not find.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityStuBehaviorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvStudentBehavior;

  private ActivityStuBehaviorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull RecyclerView rvStudentBehavior) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvStudentBehavior = rvStudentBehavior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stu_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuBehaviorBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Every failed lookup sets id and breaks out of this block to the shared throw below; only a
    // full set of views reaches the return inside it.
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      RecyclerView rvStudentBehavior = rootView.findViewById(R.id.rv_student_behavior);
      if (rvStudentBehavior == null) {
        id = R.id.rv_student_behavior;
        break missingId;
      }

      return new ActivityStuBehaviorBinding((LinearLayout) rootView, binding_layoutTitle,
          rvStudentBehavior);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
