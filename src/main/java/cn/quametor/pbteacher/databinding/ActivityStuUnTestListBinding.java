/*
 * Gives typed access to the activity_stu_un_test_list layout, a LinearLayout root with a title bar
 * (layout_title) and a RecyclerView (rv_student_list). Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up the title first, wraps it with
 * LayoutCommonTitleBarBinding.bind, then finds the list. It returns a new binding only if both
 * exist.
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

public final class ActivityStuUnTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvStudentList;

  private ActivityStuUnTestListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvStudentList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvStudentList = rvStudentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuUnTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuUnTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, so attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_stu_un_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuUnTestListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // The search is limited to this root's descendants, so the same id in other layouts does not
      // interfere.
      RecyclerView rvStudentList = rootView.findViewById(R.id.rv_student_list);
      if (rvStudentList == null) {
        id = R.id.rv_student_list;
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's outer element is not a
      // LinearLayout.
      return new ActivityStuUnTestListBinding((LinearLayout) rootView, binding_layoutTitle,
          rvStudentList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
