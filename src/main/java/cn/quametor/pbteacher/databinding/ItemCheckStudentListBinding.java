/*
 * Binds one check-student list row. The avatar and the name are looked up by id, while
 * llParentLayout is not searched for because it is the LinearLayout root itself. bind throws with
 * the resource name of the first missing child.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCheckStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView tvName;

  private ItemCheckStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llParentLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llParentLayout = llParentLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the row root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_check_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStudentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This is not a findViewById lookup, so it cannot produce the missing-view message; a root
      // that is not a LinearLayout throws ClassCastException here, before tv_name is checked.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      // id is reassigned here, so a missing tv_name is reported under its own name and not
      // iv_user_avatar's.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCheckStudentListBinding((LinearLayout) rootView, ivUserAvatar, llParentLayout,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
