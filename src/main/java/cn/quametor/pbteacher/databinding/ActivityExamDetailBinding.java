/*
 * Gives typed access to the views of the activity_exam_detail layout: the title bar, two
 * LinearLayout title rows, the student list and four text views. inflate produces the root and
 * passes it to bind, which also accepts a root made elsewhere. bind searches the eight children in
 * the order listed, stops at the first ID not found, and throws NullPointerException with its
 * resource name. As a result, every field of a returned binding is non-null and fixed for the
 * binding's lifetime.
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

public final class ActivityExamDetailBinding implements ViewBinding {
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

  private ActivityExamDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only sets layout params. The
    // conditional add below attaches it, and with a true flag a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share this block. Each one assigns id first, so whichever lookup breaks leaves
    // its own ID for the message below.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found title view is bound through LayoutCommonTitleBarBinding, which gives nested
      // typed access via layoutTitle.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_special_class_title;
      LinearLayout llSpecialClassTitle = (LinearLayout) rootView.findViewById(id);
      if (llSpecialClassTitle == null) {
        break missingId;
      }

      id = R.id.ll_special_expert_title;
      LinearLayout llSpecialExpertTitle = (LinearLayout) rootView.findViewById(id);
      if (llSpecialExpertTitle == null) {
        break missingId;
      }

      id = R.id.rv_student_list;
      RecyclerView rvStudentList = (RecyclerView) rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      // The four text views are checked after the list, so a layout lacking both rv_student_list
      // and tv_special_class reports rv_student_list.
      id = R.id.tv_special_class;
      TextView tvSpecialClass = (TextView) rootView.findViewById(id);
      if (tvSpecialClass == null) {
        break missingId;
      }

      id = R.id.tv_special_class_line;
      TextView tvSpecialClassLine = (TextView) rootView.findViewById(id);
      if (tvSpecialClassLine == null) {
        break missingId;
      }

      id = R.id.tv_special_expert;
      TextView tvSpecialExpert = (TextView) rootView.findViewById(id);
      if (tvSpecialExpert == null) {
        break missingId;
      }

      id = R.id.tv_special_expert_line;
      TextView tvSpecialExpertLine = (TextView) rootView.findViewById(id);
      if (tvSpecialExpertLine == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityExamDetailBinding((LinearLayout) rootView, binding_layoutTitle,
          llSpecialClassTitle, llSpecialExpertTitle, rvStudentList, tvSpecialClass,
          tvSpecialClassLine, tvSpecialExpert, tvSpecialExpertLine);
    }
    // For example, a missing tv_special_expert_line leaves that ID in id, and the message ends in
    // id/tv_special_expert_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
