/*
 * Wraps the root of ll_media_player and its course title TextView. inflate builds the layout and
 * passes the root to bind. bind makes one lookup for tv_course_detail_title and either returns the
 * binding or throws naming that id.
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
 * Binding for ll_media_player, the block under the audio player title bar with the course title.
 */
public final class LlMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseDetailTitle;

  private LlMediaPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseDetailTitle) {
    this.rootView = rootView;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no LayoutParams are generated for the root, so its layout_ attributes do
   * not apply until it is added to a parent.
   */
  @NonNull
  public static LlMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_media_player, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlMediaPlayerBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      id = R.id.tv_course_detail_title;
      // The search covers the root itself and all its descendants. If the id occurs more than
      // once, the first match found is the one bound.
      TextView tvCourseDetailTitle = rootView.findViewById(id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlMediaPlayerBinding((LinearLayout) rootView, tvCourseDetailTitle);
    }
    // With one lookup, the message can only ever name tv_course_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
