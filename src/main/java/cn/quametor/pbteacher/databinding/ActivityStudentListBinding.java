/*
 * Gives typed access to the activity_student_list layout: a LinearLayout root holding a title bar,
 * five LinearLayouts, two RecyclerViews and a TextView. Both inflate overloads build the tree from
 * the layout and pass its root to bind. bind resolves the nine ids in a fixed sequence, wraps the
 * title view with LayoutCommonTitleBarBinding.bind, and constructs the binding only after every
 * lookup has succeeded. getRoot returns the root of that one tree, and the public final fields
 * point into it.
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

public final class ActivityStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddStudent;

  @NonNull
  public final LinearLayout llCheckStudent;

  @NonNull
  public final LinearLayout llInviteParents;

  @NonNull
  public final LinearLayout llInviteStudent;

  @NonNull
  public final LinearLayout llUnloadParents;

  @NonNull
  public final RecyclerView rvCheckStudentList;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TextView tvGroupName;

  private ActivityStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAddStudent,
      @NonNull LinearLayout llCheckStudent, @NonNull LinearLayout llInviteParents,
      @NonNull LinearLayout llInviteStudent, @NonNull LinearLayout llUnloadParents,
      @NonNull RecyclerView rvCheckStudentList, @NonNull RecyclerView rvStudentList,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddStudent = llAddStudent;
    this.llCheckStudent = llCheckStudent;
    this.llInviteParents = llInviteParents;
    this.llInviteStudent = llInviteStudent;
    this.llUnloadParents = llUnloadParents;
    this.rvCheckStudentList = rvCheckStudentList;
    this.rvStudentList = rvStudentList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent, if any, still shapes the
    // root's layout parameters. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The sequence matters for the message. With ll_invite_parents and tv_group_name both absent,
    // ll_invite_parents is reported and no later id is searched.
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The nested binding is built before the other eight lookups. If a later view is missing,
      // the method throws and this nested binding is dropped.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llAddStudent = rootView.findViewById(R.id.ll_add_student);
      if (llAddStudent == null) {
        id = R.id.ll_add_student;
        break missingId;
      }

      LinearLayout llCheckStudent = rootView.findViewById(R.id.ll_check_student);
      if (llCheckStudent == null) {
        id = R.id.ll_check_student;
        break missingId;
      }

      LinearLayout llInviteParents = rootView.findViewById(R.id.ll_invite_parents);
      if (llInviteParents == null) {
        id = R.id.ll_invite_parents;
        break missingId;
      }

      LinearLayout llInviteStudent = rootView.findViewById(R.id.ll_invite_student);
      if (llInviteStudent == null) {
        id = R.id.ll_invite_student;
        break missingId;
      }

      LinearLayout llUnloadParents = rootView.findViewById(R.id.ll_unload_parents);
      if (llUnloadParents == null) {
        id = R.id.ll_unload_parents;
        break missingId;
      }

      RecyclerView rvCheckStudentList = rootView.findViewById(R.id.rv_check_student_list);
      if (rvCheckStudentList == null) {
        id = R.id.rv_check_student_list;
        break missingId;
      }

      // findViewById searches only below this root, so rv_student_list here is this layout's list
      // even though other layouts reuse the id.
      RecyclerView rvStudentList = rootView.findViewById(R.id.rv_student_list);
      if (rvStudentList == null) {
        id = R.id.rv_student_list;
        break missingId;
      }

      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        id = R.id.tv_group_name;
        break missingId;
      }

      // The LinearLayout cast needs the layout's outer element to be that type; otherwise a
      // ClassCastException follows a fully successful lookup.
      return new ActivityStudentListBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddStudent, llCheckStudent, llInviteParents, llInviteStudent, llUnloadParents,
          rvCheckStudentList, rvStudentList, tvGroupName);
    }
    // Only reached by a break, with id set to the first missing resource id. getResourceName
    // expands it to package:type/name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
