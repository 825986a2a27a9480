/*
 * Exposes the views of the item_shopping_goods_list layout as typed fields: a LinearLayout root
 * with a goods icon, a price row, and name, old price, points and two price labels. Views come in
 * through inflate, which inflates without attaching, optionally adds the root to a parent, then
 * delegates to bind. bind finds seven children in declaration order and throws a
 * NullPointerException that names the first missing id. Fields never change after construction, so
 * a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * The final class with a private constructor leaves bind as the only way to get an instance.
 */
public final class ItemShoppingGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * tvGoodsPrice1 comes from its own id, tv_goods_price1, so it is a separate view from
   * tvGoodsPrice, and setting one does not change the other.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  private ItemShoppingGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsIcon, @NonNull LinearLayout llGoodsPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOldPrice,
      @NonNull TextView tvGoodsPoints, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llGoodsPrice = llGoodsPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand means a non-null parent always
    // supplies layout params, while attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.item_shopping_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoodsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup writes id before searching, so a break always leaves id naming the view that was
    // not found. If both tv_goods_old_price and tv_goods_points are missing, only
    // tv_goods_old_price is reported.
    missingId: {
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      LinearLayout llGoodsPrice = rootView.findViewById(id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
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

      // Reaching here means all seven lookups returned views. The root is reused as the
      // LinearLayout the binding exposes through getRoot.
      return new ItemShoppingGoodsListBinding((LinearLayout) rootView, ivGoodsIcon, llGoodsPrice,
          tvGoodsName, tvGoodsOldPrice, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1);
    }
    // getResourceName resolves the failing id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
