/*
 * Holds the views of the item_send_image_view layout (a RelativeLayout root, its image and its
 * delete container) as typed fields. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind finds each child by id and throws on the first one that is absent. getRoot and llImage
 * return the same RelativeLayout.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ItemSendImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout llImage;

  private ItemSendImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout llImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDelete = llDelete;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root keeps only the params its own XML implies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the same
    // view reaches bind either way.
    View root = inflater.inflate(R.layout.item_send_image_view, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImageViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break out of this block falls through to the lookup of the failing id's name and the
    // throw. Reaching the return means both views were found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The root needs no id lookup, so it can never be reported as missing. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead.
      RelativeLayout llImage = (RelativeLayout) rootView;

      return new ItemSendImageViewBinding((RelativeLayout) rootView, ivImage, llDelete, llImage);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
