/*
 * Wraps the root RelativeLayout of the activity_common_push layout. It exposes no child views, so
 * bind only checks for null and casts the root, and both inflate overloads end there.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import java.util.Objects;

public final class ActivityCommonPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCommonPushBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPushBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookups happen, so the only other failure is ClassCastException when the root is
    // not a RelativeLayout.
    return new ActivityCommonPushBinding((RelativeLayout) rootView);
  }
}
