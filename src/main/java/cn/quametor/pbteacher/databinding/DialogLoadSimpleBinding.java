/*
 * Wraps the dialog_load_simple layout, tracking no child views, so the binding holds only the
 * root; inflate and bind work like the other bindings here, but bind performs no child lookups.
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

public final class DialogLoadSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoadSimpleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadSimpleBinding bind(@NonNull View rootView) {
    // Explicit null check because bind makes no findViewById call that would otherwise fail on a
    // null root; the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement left is the cast: the layout root must be a LinearLayout.
    return new DialogLoadSimpleBinding((LinearLayout) rootView);
  }
}
