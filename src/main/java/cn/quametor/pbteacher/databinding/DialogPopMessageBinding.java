/*
 * Holds the views of the dialog_pop_message layout: a LinearLayout root and two ImageViews,
 * ivClose and ivPopIcon. Both inflate overloads finish in bind, which looks up each ID beneath the
 * root and throws on the first one absent, so any binding that is returned holds non-null views.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogPopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopIcon;

  private DialogPopMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPopIcon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPopIcon = ivPopIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params only; the addView
    // below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if just
    // iv_pop_icon is absent, the message ends with its resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_icon;
      ImageView ivPopIcon = (ImageView) rootView.findViewById(id);
      if (ivPopIcon == null) {
        break missingId;
      }

      return new DialogPopMessageBinding((LinearLayout) rootView, ivClose, ivPopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
