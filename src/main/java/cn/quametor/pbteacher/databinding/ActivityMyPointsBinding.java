/*
 * Gives typed access to the points screen's views: two TextViews and the included title bar, which
 * is wrapped in its own binding. The inflate methods build activity_my_points and pass its root to
 * bind. bind can also be called on a view tree that already exists. bind searches the root for
 * three ids in a fixed order and either returns a binding with every field set or throws naming
 * the first id it could not find.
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
 * Binding for activity_my_points: the title bar, the points total and the exchange button.
 */
public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserPoint;

  /**
   * Held as a nested binding rather than a View, so the title bar's children are reached as
   * layoutTitle.btnLeft, layoutTitle.tvTitleName and so on.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvUserPoints;

  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUserPoint,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull TextView tvUserPoints) {
    this.rootView = rootView;
    this.btnUserPoint = btnUserPoint;
    this.layoutTitle = layoutTitle;
    this.tvUserPoints = tvUserPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater generates no LayoutParams for the root, and the root's
   * layout_ attributes have no effect until the root is added somewhere.
   */
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      id = R.id.btn_user_point;
      TextView btnUserPoint = rootView.findViewById(id);
      if (btnUserPoint == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the title bar runs that class's own lookups. A view missing inside the bar
      // therefore throws from LayoutCommonTitleBarBinding.bind, naming the inner id, before
      // tv_user_points is ever checked.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_user_points;
      TextView tvUserPoints = rootView.findViewById(id);
      if (tvUserPoints == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityMyPointsBinding((LinearLayout) rootView, btnUserPoint, binding_layoutTitle,
          tvUserPoints);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
