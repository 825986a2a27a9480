/*
 * Binds the order-confirmation layout, which has a LinearLayout root. It exposes five included
 * sections as their own bindings and five plain views. Inflation goes through the inflate
 * overloads, which always finish in bind; bind can also be called on a tree inflated elsewhere.
 * Lookups run in a fixed order, and each included section is bound as soon as it is found. A
 * failure therefore reports the first absent id and stops before any later section is looked up.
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

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included address block, bound with ItemAddressListBinding; its children are reached through
   * this nested binding.
   */
  @NonNull
  public final ItemAddressListBinding layoutAddress;

  @NonNull
  public final LlOrserGoodsMsgBinding layoutGoodsMsg;

  @NonNull
  public final LlPayChannelBinding layoutPayChannel;

  /**
   * Holds an LlAddAddressBinding over the view with id layout_res_msg. This is a different binding
   * type from the one used for layoutAddress.
   */
  @NonNull
  public final LlAddAddressBinding layoutResMsg;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llExchangePrice;

  @NonNull
  public final TextView tvBuyGoodsPoints;

  @NonNull
  public final TextView tvBuyGoodsPrice;

  @NonNull
  public final TextView tvBuyGoodsPrice1;

  /**
   * Only bind calls this, after confirming every view exists. The root argument is the same view
   * object that was passed to bind.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddressListBinding layoutAddress, @NonNull LlOrserGoodsMsgBinding layoutGoodsMsg,
      @NonNull LlPayChannelBinding layoutPayChannel, @NonNull LlAddAddressBinding layoutResMsg,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llExchangePrice, @NonNull TextView tvBuyGoodsPoints,
      @NonNull TextView tvBuyGoodsPrice, @NonNull TextView tvBuyGoodsPrice1) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutGoodsMsg = layoutGoodsMsg;
    this.layoutPayChannel = layoutPayChannel;
    this.layoutResMsg = layoutResMsg;
    this.layoutTitle = layoutTitle;
    this.llBuyNow = llBuyNow;
    this.llExchangePrice = llExchangePrice;
    this.tvBuyGoodsPoints = tvBuyGoodsPoints;
    this.tvBuyGoodsPrice = tvBuyGoodsPrice;
    this.tvBuyGoodsPrice1 = tvBuyGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent only shapes layout params; the
    // attach happens separately below.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookup order decides which id is reported. If layout_pay_channel and ll_buy_now are both
    // absent, the exception names layout_pay_channel, because it is checked first.
    missingId: {
      id = R.id.layout_address;
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      // Each included section is bound right after its lookup. When a later id turns out to be
      // missing, the nested bind calls for the earlier sections have already run.
      ItemAddressListBinding binding_layoutAddress = ItemAddressListBinding.bind(layoutAddress);

      id = R.id.layout_goods_msg;
      View layoutGoodsMsg = rootView.findViewById(id);
      if (layoutGoodsMsg == null) {
        break missingId;
      }
      LlOrserGoodsMsgBinding binding_layoutGoodsMsg = LlOrserGoodsMsgBinding.bind(layoutGoodsMsg);

      id = R.id.layout_pay_channel;
      View layoutPayChannel = rootView.findViewById(id);
      if (layoutPayChannel == null) {
        break missingId;
      }
      LlPayChannelBinding binding_layoutPayChannel = LlPayChannelBinding.bind(layoutPayChannel);

      id = R.id.layout_res_msg;
      View layoutResMsg = rootView.findViewById(id);
      if (layoutResMsg == null) {
        break missingId;
      }
      LlAddAddressBinding binding_layoutResMsg = LlAddAddressBinding.bind(layoutResMsg);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = rootView.findViewById(id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_exchange_price;
      LinearLayout llExchangePrice = rootView.findViewById(id);
      if (llExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_points;
      TextView tvBuyGoodsPoints = rootView.findViewById(id);
      if (tvBuyGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_price;
      TextView tvBuyGoodsPrice = rootView.findViewById(id);
      if (tvBuyGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_price1;
      TextView tvBuyGoodsPrice1 = rootView.findViewById(id);
      if (tvBuyGoodsPrice1 == null) {
        break missingId;
      }

      // The cast is the only check on the root type. A root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, binding_layoutAddress,
          binding_layoutGoodsMsg, binding_layoutPayChannel, binding_layoutResMsg,
          binding_layoutTitle, llBuyNow, llExchangePrice, tvBuyGoodsPoints, tvBuyGoodsPrice,
          tvBuyGoodsPrice1);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
