/*
 * Wraps the picture viewer layout so callers reach its pager and index label through typed fields
 * instead of repeated lookups. Callers either inflate, which builds the view tree and then
 * delegates to bind, or call bind on a view they already have. bind is the one place that checks
 * both views exist and creates an instance. The binding keeps the root and both views for its
 * lifetime and never looks them up again.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quametor.pbteacher.R;

/**
 * Holds the views of the picture viewer, whose root is a FrameLayout. Both views are required.
 */
public final class ActivityBrowsePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPictureIndex;

  @NonNull
  public final ViewPager2 vpBrowsePicture;

  private ActivityBrowsePictureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPictureIndex, @NonNull ViewPager2 vpBrowsePicture) {
    this.rootView = rootView;
    this.tvPictureIndex = tvPictureIndex;
    this.vpBrowsePicture = vpBrowsePicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from adding the view itself, so a given parent only
    // supplies layout params; adding happens below, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_browse_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tvPictureIndex = rootView.findViewById(R.id.tv_picture_index);
      if (tvPictureIndex == null) {
        id = R.id.tv_picture_index;
        break missingId;
      }

      ViewPager2 vpBrowsePicture = rootView.findViewById(R.id.vp_browse_picture);
      if (vpBrowsePicture == null) {
        id = R.id.vp_browse_picture;
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityBrowsePictureBinding((FrameLayout) rootView, tvPictureIndex,
          vpBrowsePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
