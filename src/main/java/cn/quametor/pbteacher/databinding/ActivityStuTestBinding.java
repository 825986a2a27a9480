/*
 * Gives typed access to the activity_stu_test layout. bind finds the title bar by layout_title and
 * the RecyclerView by rv_rank within a LinearLayout root, wraps the title view in
 * LayoutCommonTitleBarBinding, and returns a binding holding all three. The inflate overloads only
 * build the tree, optionally attach it, and defer to bind, so both paths apply the same checks.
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

public final class ActivityStuTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvRank;

  private ActivityStuTestBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stu_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuTestBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // If layout_title is missing, rv_rank is never searched for, and the message names
    // layout_title even when both are absent.
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      RecyclerView rvRank = rootView.findViewById(R.id.rv_rank);
      if (rvRank == null) {
        id = R.id.rv_rank;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's outer element is not a LinearLayout.
      return new ActivityStuTestBinding((LinearLayout) rootView, binding_layoutTitle, rvRank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
