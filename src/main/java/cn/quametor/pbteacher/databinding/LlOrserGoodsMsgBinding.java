/*
 * Gives typed access to the goods block of an order: an image, two LinearLayout containers, a
 * RecyclerView and four TextViews. inflate builds ll_orser_goods_msg and passes its root to bind.
 * bind looks up eight ids in field order and returns a binding holding all of them, or throws
 * naming the first missing id. The binding only stores the views; filling them and giving the list
 * an adapter fall to callers.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for ll_orser_goods_msg, the goods block of an order: image, name, price parts and the
 * list of selected goods types.
 */
public final class LlOrserGoodsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llOrderPrice;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView. Without a layout
   * manager, a RecyclerView lays out no items.
   */
  @NonNull
  public final RecyclerView rvSelectGoodType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * tvGoodsPrice and tvGoodsPrice1 are found by separate ids, and nothing in the binding relates
   * what they show.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  /**
   * Arguments are positional. The four TextViews and the two LinearLayouts can each be swapped
   * with one of their own type without a compile error, so the order must stay in step with the
   * call in bind.
   */
  private LlOrserGoodsMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsIcon,
      @NonNull LinearLayout llCouponCode, @NonNull LinearLayout llOrderPrice,
      @NonNull RecyclerView rvSelectGoodType, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPoints, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llCouponCode = llCouponCode;
    this.llOrderPrice = llOrderPrice;
    this.rvSelectGoodType = rvSelectGoodType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without generated LayoutParams, so its layout_ attributes are
   * ignored until it is attached.
   */
  @NonNull
  public static LlOrserGoodsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlOrserGoodsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_orser_goods_msg, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlOrserGoodsMsgBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // A null rootView throws NullPointerException at this first call. A view under any of these
      // ids that is not of the declared type throws ClassCastException at its assignment.
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_code;
      LinearLayout llCouponCode = rootView.findViewById(id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      // This is the fourth of eight lookups. For example, if it fails, id is
      // R.id.rv_select_good_type and the four TextView ids are never searched.
      id = R.id.rv_select_good_type;
      RecyclerView rvSelectGoodType = rootView.findViewById(id);
      if (rvSelectGoodType == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView tvGoodsPoints = rootView.findViewById(id);
      if (tvGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlOrserGoodsMsgBinding((LinearLayout) rootView, ivGoodsIcon, llCouponCode,
          llOrderPrice, rvSelectGoodType, tvGoodsName, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1);
    }
    // Only a break reaches here. The message names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
