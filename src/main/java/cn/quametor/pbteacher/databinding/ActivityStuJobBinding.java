/*
 * Gives typed access to the activity_stu_job layout: a LinearLayout root holding a TextView, a
 * title bar, a LinearLayout and three RecyclerViews, each looked up by id. Both inflate overloads
 * create the tree and pass its root to bind. bind checks the six ids in a fixed order, wraps the
 * title view with LayoutCommonTitleBarBinding.bind, and builds the binding only when all six are
 * present. Callers read the public final fields, and getRoot returns the root view itself.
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

public final class ActivityStuJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddStuJob;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSelectStu;

  @NonNull
  public final RecyclerView rvEditStuJob;

  @NonNull
  public final RecyclerView rvSelectStu;

  @NonNull
  public final RecyclerView rvStuJobList;

  private ActivityStuJobBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddStuJob,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSelectStu,
      @NonNull RecyclerView rvEditStuJob, @NonNull RecyclerView rvSelectStu,
      @NonNull RecyclerView rvStuJobList) {
    this.rootView = rootView;
    this.btnAddStuJob = btnAddStuJob;
    this.layoutTitle = layoutTitle;
    this.llSelectStu = llSelectStu;
    this.rvEditStuJob = rvEditStuJob;
    this.rvSelectStu = rvSelectStu;
    this.rvStuJobList = rvStuJobList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStuJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. The view is attached
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stu_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuJobBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Checks run in field order. With btn_add_stu_job present and both ll_select_stu and
    // rv_stu_job_list absent, the exception names ll_select_stu, and the later ids are never
    // looked up.
    missingId: {
      TextView btnAddStuJob = rootView.findViewById(R.id.btn_add_stu_job);
      if (btnAddStuJob == null) {
        id = R.id.btn_add_stu_job;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining ids
      // are looked up.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llSelectStu = rootView.findViewById(R.id.ll_select_stu);
      if (llSelectStu == null) {
        id = R.id.ll_select_stu;
        break missingId;
      }

      RecyclerView rvEditStuJob = rootView.findViewById(R.id.rv_edit_stu_job);
      if (rvEditStuJob == null) {
        id = R.id.rv_edit_stu_job;
        break missingId;
      }

      RecyclerView rvSelectStu = rootView.findViewById(R.id.rv_select_stu);
      if (rvSelectStu == null) {
        id = R.id.rv_select_stu;
        break missingId;
      }

      RecyclerView rvStuJobList = rootView.findViewById(R.id.rv_stu_job_list);
      if (rvStuJobList == null) {
        id = R.id.rv_stu_job_list;
        break missingId;
      }

      // Casting requires the layout's outer element to be a LinearLayout. bind called on any other
      // view type throws ClassCastException here, after all lookups succeeded.
      return new ActivityStuJobBinding((LinearLayout) rootView, btnAddStuJob, binding_layoutTitle,
          llSelectStu, rvEditStuJob, rvSelectStu, rvStuJobList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
