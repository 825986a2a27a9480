/*
 * Wraps the root of ll_leader_title and its single TextView. bind makes one lookup for
 * tv_leader_group and either returns the binding or throws naming that id, so a root without that
 * view never yields a binding.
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

/**
 * Binding for ll_leader_title, a section heading with a single text.
 */
public final class LlLeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeaderGroup;

  private LlLeaderTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeaderGroup) {
    this.rootView = rootView;
    this.tvLeaderGroup = tvLeaderGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without generated LayoutParams, so its layout_ attributes are
   * ignored until it is attached elsewhere.
   */
  @NonNull
  public static LlLeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_leader_title, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLeaderTitleBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      id = R.id.tv_leader_group;
      // A null rootView throws NullPointerException at this call. A view with this id that is not
      // a TextView throws ClassCastException at the assignment rather than the missing-id
      // exception.
      TextView tvLeaderGroup = rootView.findViewById(id);
      if (tvLeaderGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlLeaderTitleBinding((LinearLayout) rootView, tvLeaderGroup);
    }
    // With a single lookup, the message can only ever name tv_leader_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
