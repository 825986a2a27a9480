/*
 * Holds the job edit field, the avatar and the name text of one add-job item whose root is a
 * LinearLayout. inflate builds the tree and bind looks up the three children by id. bind returns a
 * binding only when all three exist and otherwise throws with the resource name of the first
 * missing view.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStuJob;

  /**
   * The assignment from findViewById checks the type, so the layout's iv_user_avatar must be a
   * CircleImageView or a ClassCastException is thrown in bind.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvName;

  private ItemAddJobBinding(@NonNull LinearLayout rootView, @NonNull EditText etStuJob,
      @NonNull CircleImageView ivUserAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etStuJob = etStuJob;
    this.ivUserAvatar = ivUserAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned root is the item itself; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_add_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddJobBinding bind(@NonNull View rootView) {
    // Lookup order is et_stu_job, iv_user_avatar, tv_name. If only tv_name is missing, id ends as
    // tv_name and the throw below names it.
    int id;
    missingId: {
      id = R.id.et_stu_job;
      EditText etStuJob = rootView.findViewById(id);
      if (etStuJob == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemAddJobBinding((LinearLayout) rootView, etStuJob, ivUserAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
