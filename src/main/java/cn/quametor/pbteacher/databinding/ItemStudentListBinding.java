/*
 * Binds the item_student_list layout: a LinearLayout root with a circular avatar, a phone row and
 * a name label. inflate creates the view without attaching it, may add it to a parent, and always
 * finishes in bind. bind searches three ids in order and throws on the first one not found. The
 * fourth field, llParentLayout, is the root itself and needs no search.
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

public final class ItemStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvName;

  private ItemStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout llPhone, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llParentLayout = llParentLayout;
    this.llPhone = llPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so whether the view is attached depends only on the
    // addView branch below.
    View root = inflater.inflate(R.layout.item_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is iv_user_avatar, ll_phone, tv_name. A break carries the id that was searched
    // last to the exception.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // llParentLayout is the root cast to LinearLayout, so it is the same object getRoot returns.
      // Because it is never searched by id, the missing-view message can never name it.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only if all three lookups succeeded, so every field in the binding is
      // non-null.
      return new ItemStudentListBinding((LinearLayout) rootView, ivUserAvatar, llParentLayout,
          llPhone, tvName);
    }
    // getResourceName converts the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
