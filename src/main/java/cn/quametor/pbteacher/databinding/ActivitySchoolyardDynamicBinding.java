/*
 * Binds the schoolyard-dynamic layout, which has a FrameLayout root holding the included title bar
 * and one RecyclerView. The inflate overloads inflate the layout and pass the root to bind. Bind
 * looks up the title bar first, then the list, and throws with the first missing id's name.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivitySchoolyardDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvSchoolDynamic;

  private ActivitySchoolyardDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull RecyclerView rvSchoolDynamic) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvSchoolDynamic = rvSchoolDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_schoolyard_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // If both views are absent, the exception names layout_title, because it is looked up before
    // rv_school_dynamic.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_school_dynamic;
      RecyclerView rvSchoolDynamic = rootView.findViewById(id);
      if (rvSchoolDynamic == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with ClassCastException, after both
      // lookups have succeeded.
      return new ActivitySchoolyardDynamicBinding((FrameLayout) rootView, binding_layoutTitle,
          rvSchoolDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
