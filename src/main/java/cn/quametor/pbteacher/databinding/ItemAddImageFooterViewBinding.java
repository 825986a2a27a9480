/*
 * Binds the add-image footer layout, whose only tracked view is its root FrameLayout, so bind
 * needs no child lookups.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ItemAddImageFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout flAddImage;

  private ItemAddImageFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddImage) {
    this.rootView = rootView;
    this.flAddImage = flAddImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the footer root; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_image_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageFooterViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no findViewById call exists to fail first; a root that
    // is not a FrameLayout throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flAddImage = (FrameLayout) rootView;

    return new ItemAddImageFooterViewBinding((FrameLayout) rootView, flAddImage);
  }
}
