/*
 * Binds one comment list item with a LinearLayout root: a CircleImageView avatar and five
 * TextViews for delete, comment text, comment time, nickname and time. inflate creates the tree
 * and bind finds all six children in order. It builds the binding only when every one is present
 * and otherwise throws with the resource name of the first missing id.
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

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivParentIcon;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * tvCommentTime and tvTime have two distinct ids and bind needs both; because both are
   * TextViews, swapping them in the layout would not be detected here.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivParentIcon, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentText, @NonNull TextView tvCommentTime,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivParentIcon = ivParentIcon;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentText = tvCommentText;
    this.tvCommentTime = tvCommentTime;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the item root; addView runs only for a true
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // The id variable lets one shared throw report whichever lookup failed. For example, a missing
    // tv_nick_name leaves id at tv_nick_name after four successful lookups.
    int id;
    missingId: {
      id = R.id.iv_parent_icon;
      CircleImageView ivParentIcon = rootView.findViewById(id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = rootView.findViewById(id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCommentListBinding((LinearLayout) rootView, ivParentIcon, tvCommentDelete,
          tvCommentText, tvCommentTime, tvNickName, tvTime);
    }
    // Converts the failing id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
