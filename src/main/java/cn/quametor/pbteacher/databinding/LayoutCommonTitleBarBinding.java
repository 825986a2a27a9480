/*
 * Gives typed access to the eight views of the shared title bar. The binding is built either from
 * a fresh inflate or, as ActivityMyPointsBinding does, directly from the include view. In both
 * cases bind searches the root's subtree for each id in a fixed order. It either returns a
 * complete binding or throws naming the first id it could not find. The binding keeps no state
 * beyond these final view references.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for the shared title bar, layout_common_title_bar. Screens include it with the id
 * layout_title, which replaces the id of its root, so bind takes the include view as rootView.
 * llStatusBarFill sits directly in the root LinearLayout and is sized to the status bar by callers.
 */
public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn fields are typed as FrameLayout, not Button, so only FrameLayout and ViewGroup
   * methods are available on them without a cast.
   */
  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final FrameLayout btnRight1;

  @NonNull
  public final FrameLayout btnRight2;

  /**
   * ivRight1 and ivRight2 are looked up under the root independently of btnRight1 and btnRight2,
   * so the binding never checks that an image sits inside a particular container.
   */
  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final LinearLayout llStatusBarFill;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  private LayoutCommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnLeft,
      @NonNull FrameLayout btnRight1, @NonNull FrameLayout btnRight2, @NonNull ImageView ivRight1,
      @NonNull ImageView ivRight2, @NonNull LinearLayout llStatusBarFill, @NonNull TextView tvRight,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llStatusBarFill = llStatusBarFill;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no LayoutParams are generated for the root, so its layout_ attributes are
   * ignored until a caller adds it to a parent.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Lookups run in this order: btn_left, btn_right1, btn_right2, iv_right1, iv_right2,
      // ll_status_bar_fill, tv_right, tv_title_name. For example, if the first five are found and
      // ll_status_bar_fill is absent, id holds R.id.ll_status_bar_fill when the break fires, and
      // tv_right is never searched.
      id = R.id.btn_left;
      // findViewById is generic and returns the requested type unchecked. A view under this id
      // that is not a FrameLayout throws ClassCastException at the assignment instead of taking
      // the missing-id path. A null rootView throws NullPointerException at this first call.
      FrameLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right1;
      FrameLayout btnRight1 = rootView.findViewById(id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      FrameLayout btnRight2 = rootView.findViewById(id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_fill;
      LinearLayout llStatusBarFill = rootView.findViewById(id);
      if (llStatusBarFill == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LayoutCommonTitleBarBinding((LinearLayout) rootView, btnLeft, btnRight1, btnRight2,
          ivRight1, ivRight2, llStatusBarFill, tvRight, tvTitleName);
    }
    // Only a break reaches here, because every successful path returns inside the labeled block.
    // id is then the last id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
