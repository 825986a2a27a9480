/*
 * Holds the item_student_group layout's LinearLayout root, a group name label and a nested
 * RecyclerView for that group's students. inflate creates the view unattached, optionally adds it
 * to the parent, and passes it to bind. bind looks up the list first and then the label, and stops
 * at the first one missing. A binding cannot be made in any other way, because the constructor is
 * private.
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

public final class ItemStudentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a RecyclerView nested inside the item. The binding only hands it over, and callers
   * must give it its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TextView tvGroupName;

  private ItemStudentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStudentList, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvStudentList = rvStudentList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. Joining the parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If rv_student_list is absent, the block ends before tv_group_name is searched, so only the
    // list's id is reported.
    missingId: {
      id = R.id.rv_student_list;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout and throws ClassCastException
      // if it is any other type.
      return new ItemStudentGroupBinding((LinearLayout) rootView, rvStudentList, tvGroupName);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
