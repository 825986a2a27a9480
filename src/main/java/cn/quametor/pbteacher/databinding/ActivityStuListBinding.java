/*
 * Gives typed access to the activity_stu_list layout: a LinearLayout root with a title bar, two
 * LinearLayouts, a RecyclerView and four TextViews, all found by id. The inflate overloads build
 * the tree and call bind. bind looks the eight ids up one after another, wraps the title view with
 * LayoutCommonTitleBarBinding.bind, and returns a new binding holding the root and every view. If
 * any lookup finds nothing, no binding is created and a NullPointerException names the missing id.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityStuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSpecialClassTitle;

  @NonNull
  public final LinearLayout llSpecialExpertTitle;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TextView tvSpecialClass;

  @NonNull
  public final TextView tvSpecialClassLine;

  @NonNull
  public final TextView tvSpecialExpert;

  @NonNull
  public final TextView tvSpecialExpertLine;

  private ActivityStuListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llSpecialClassTitle, @NonNull LinearLayout llSpecialExpertTitle,
      @NonNull RecyclerView rvStudentList, @NonNull TextView tvSpecialClass,
      @NonNull TextView tvSpecialClassLine, @NonNull TextView tvSpecialExpert,
      @NonNull TextView tvSpecialExpertLine) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSpecialClassTitle = llSpecialClassTitle;
    this.llSpecialExpertTitle = llSpecialExpertTitle;
    this.rvStudentList = rvStudentList;
    this.tvSpecialClass = tvSpecialClass;
    this.tvSpecialClassLine = tvSpecialClassLine;
    this.tvSpecialExpert = tvSpecialExpert;
    this.tvSpecialExpertLine = tvSpecialExpertLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the layout's root element are not turned into
    // layout parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The order here decides which id is reported. If tv_special_class and tv_special_expert_line
    // are both absent, the message names tv_special_class, because the search stops at the first
    // gap.
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The title view is turned into its own binding right away, before the seven remaining
      // lookups.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llSpecialClassTitle = rootView.findViewById(R.id.ll_special_class_title);
      if (llSpecialClassTitle == null) {
        id = R.id.ll_special_class_title;
        break missingId;
      }

      LinearLayout llSpecialExpertTitle = rootView.findViewById(R.id.ll_special_expert_title);
      if (llSpecialExpertTitle == null) {
        id = R.id.ll_special_expert_title;
        break missingId;
      }

      // findViewById searches only this root's subtree, so the rv_student_list id, also used by
      // other layouts, resolves to this layout's list.
      RecyclerView rvStudentList = rootView.findViewById(R.id.rv_student_list);
      if (rvStudentList == null) {
        id = R.id.rv_student_list;
        break missingId;
      }

      TextView tvSpecialClass = rootView.findViewById(R.id.tv_special_class);
      if (tvSpecialClass == null) {
        id = R.id.tv_special_class;
        break missingId;
      }

      TextView tvSpecialClassLine = rootView.findViewById(R.id.tv_special_class_line);
      if (tvSpecialClassLine == null) {
        id = R.id.tv_special_class_line;
        break missingId;
      }

      TextView tvSpecialExpert = rootView.findViewById(R.id.tv_special_expert);
      if (tvSpecialExpert == null) {
        id = R.id.tv_special_expert;
        break missingId;
      }

      TextView tvSpecialExpertLine = rootView.findViewById(R.id.tv_special_expert_line);
      if (tvSpecialExpertLine == null) {
        id = R.id.tv_special_expert_line;
        break missingId;
      }

      // The root cast needs the layout's outer element to be a LinearLayout; otherwise a
      // ClassCastException is thrown even though all eight views were found.
      return new ActivityStuListBinding((LinearLayout) rootView, binding_layoutTitle,
          llSpecialClassTitle, llSpecialExpertTitle, rvStudentList, tvSpecialClass,
          tvSpecialClassLine, tvSpecialExpert, tvSpecialExpertLine);
    }
    // Reached only through a break, with id holding the first missing view's resource id.
    // getResourceName turns it into the full package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
