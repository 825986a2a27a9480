/*
 * Wraps the activity_unregister layout, exposing the shared title bar as its own binding and a
 * RecyclerView for the student list. inflate inflates the layout and forwards the root to bind,
 * which resolves both children and throws naming the first missing id.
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

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStudentList;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added through
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is checked first, so a layout missing both children reports layout_title,
      // and rv_student_list is looked up only after the nested binding is built.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_student_list;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUnregisterBinding((LinearLayout) rootView, binding_layoutTitle,
          rvStudentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
