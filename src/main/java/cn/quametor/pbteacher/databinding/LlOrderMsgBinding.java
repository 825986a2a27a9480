/*
 * Wraps the root of ll_order_msg in a binding that declares no child fields. inflate creates the
 * root, and bind rejects a null argument before casting it to LinearLayout and storing it.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binds ll_order_msg, which exposes only its root and no child views.
 */
public final class LlOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LlOrderMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no generated LayoutParams, so its layout_ attributes have no
   * effect until it is attached.
   */
  @NonNull
  public static LlOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_order_msg, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlOrderMsgBinding bind(@NonNull View rootView) {
    // No child views are bound, so a null root is the only failure checked here.
    if (rootView == null) {
      // No findViewById call runs here to fail on a null argument. Without this throw, the cast of
      // null would succeed and a null root would be stored.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LlOrderMsgBinding((LinearLayout) rootView);
  }
}
