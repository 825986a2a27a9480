/*
 * Wraps the activity_video_play layout, whose only required child is a JzvdStd player view;
 * inflate inflates the layout and hands the root to bind, which checks for that child and throws
 * naming its id if it is absent.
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
import cn.jzvd.JzvdStd;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the concrete JzvdStd type, so the layout must declare that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final JzvdStd jzVideoView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd jzVideoView) {
    this.rootView = rootView;
    this.jzVideoView = jzVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.jz_video_view;
      JzvdStd jzVideoView = rootView.findViewById(id);
      if (jzVideoView == null) {
        break missingId;
      }

      // Reached once the single child is found; the root itself must be a LinearLayout or the cast
      // throws.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, jzVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
