/*
 * Binds the activity_shopping_goods_detail layout, which has a RelativeLayout root, to twenty-two
 * typed public fields that callers use instead of looking views up. inflate creates the tree and
 * passes its root to bind, which resolves each ID in a fixed order and throws on the first missing
 * one. Three entries are included layouts. For each, bind finds the include's root as a plain View
 * and wraps it in its own binding class, so their children are reached through layoutAppStores,
 * layoutIntroduceTitle and layoutNotesToBuy. Instances come only from bind through the private
 * constructor, and every field is final and non-null.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import com.youth.banner.Banner;

public final class ActivityShoppingGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivCustomerService;

  /**
   * Typed as a binding, not a view. bind creates it from the root of the layout_app_stores
   * include, and the included children are accessed through it.
   */
  @NonNull
  public final LlApplicaStoreBinding layoutAppStores;

  @NonNull
  public final LlLeaderTitleBinding layoutIntroduceTitle;

  @NonNull
  public final LlNotesToBuyBinding layoutNotesToBuy;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llDetailMsg;

  @NonNull
  public final LinearLayout llExchangePrice;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final RecyclerView rvDetailImg;

  @NonNull
  public final TextView tvBuyGoodsPoints;

  /**
   * tvBuyGoodsPrice and tvBuyGoodsPrice1 are bound from two distinct IDs, tv_buy_goods_price and
   * tv_buy_goods_price1, and bind requires both. The same holds for tvGoodsPrice and
   * tvGoodsPrice1.
   */
  @NonNull
  public final TextView tvBuyGoodsPrice;

  @NonNull
  public final TextView tvBuyGoodsPrice1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvRecommendDesc;

  /**
   * Private, so bind is the only way to get an instance. It stores the references without checking
   * them and relies on bind having rejected nulls.
   */
  private ActivityShoppingGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnShare,
      @NonNull ImageView ivCustomerService, @NonNull LlApplicaStoreBinding layoutAppStores,
      @NonNull LlLeaderTitleBinding layoutIntroduceTitle,
      @NonNull LlNotesToBuyBinding layoutNotesToBuy, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llDetailMsg, @NonNull LinearLayout llExchangePrice,
      @NonNull LinearLayout llGoodDetail, @NonNull RecyclerView rvDetailImg,
      @NonNull TextView tvBuyGoodsPoints, @NonNull TextView tvBuyGoodsPrice,
      @NonNull TextView tvBuyGoodsPrice1, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOldPrice, @NonNull TextView tvGoodsPoints,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPrice1,
      @NonNull TextView tvGoodsSales, @NonNull TextView tvRecommendDesc) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivCustomerService = ivCustomerService;
    this.layoutAppStores = layoutAppStores;
    this.layoutIntroduceTitle = layoutIntroduceTitle;
    this.layoutNotesToBuy = layoutNotesToBuy;
    this.llBuyNow = llBuyNow;
    this.llDetailMsg = llDetailMsg;
    this.llExchangePrice = llExchangePrice;
    this.llGoodDetail = llGoodDetail;
    this.rvDetailImg = rvDetailImg;
    this.tvBuyGoodsPoints = tvBuyGoodsPoints;
    this.tvBuyGoodsPrice = tvBuyGoodsPrice;
    this.tvBuyGoodsPrice1 = tvBuyGoodsPrice1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsSales = tvGoodsSales;
    this.tvRecommendDesc = tvRecommendDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is not
    // attached; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the return value. Passing true would return the parent,
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_shopping_goods_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the ID that failed, and execution reaches the
    // throw below. Example: if btn_back and btn_share exist but iv_customer_service does not, id
    // holds R.id.iv_customer_service, and no later view, including the three includes, is looked
    // up.
    missingId: {
      id = R.id.bannerView;
      // findViewById searches rootView and every descendant. The result is cast to the assigned
      // type, so a view of a different class under this ID throws ClassCastException instead of
      // reaching the null check.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_app_stores;
      // Looked up as a plain View because only the nested binding needs typed access to the
      // include's contents.
      View layoutAppStores = rootView.findViewById(id);
      if (layoutAppStores == null) {
        break missingId;
      }
      // Called only after the null check passes. Whatever LlApplicaStoreBinding.bind throws
      // propagates out of this method, before layout_introduce_title is looked up.
      LlApplicaStoreBinding binding_layoutAppStores = LlApplicaStoreBinding.bind(layoutAppStores);

      id = R.id.layout_introduce_title;
      View layoutIntroduceTitle = rootView.findViewById(id);
      if (layoutIntroduceTitle == null) {
        break missingId;
      }
      // The same include pattern: find the root by ID, check it for null, then hand it to the
      // nested binding's bind.
      LlLeaderTitleBinding binding_layoutIntroduceTitle = LlLeaderTitleBinding.bind(layoutIntroduceTitle);

      id = R.id.layout_notes_to_buy;
      View layoutNotesToBuy = rootView.findViewById(id);
      if (layoutNotesToBuy == null) {
        break missingId;
      }
      // The last include. Only after this succeeds do the checks move on to the plain views
      // starting at ll_buy_now.
      LlNotesToBuyBinding binding_layoutNotesToBuy = LlNotesToBuyBinding.bind(layoutNotesToBuy);

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = rootView.findViewById(id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_detail_msg;
      LinearLayout llDetailMsg = rootView.findViewById(id);
      if (llDetailMsg == null) {
        break missingId;
      }

      id = R.id.ll_exchange_price;
      LinearLayout llExchangePrice = rootView.findViewById(id);
      if (llExchangePrice == null) {
        break missingId;
      }

      id = R.id.ll_good_detail;
      LinearLayout llGoodDetail = rootView.findViewById(id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.rv_detail_img;
      RecyclerView rvDetailImg = rootView.findViewById(id);
      if (rvDetailImg == null) {
        break missingId;
      }

      // The remaining lookups repeat the find-then-check step. Reordering them changes only which
      // ID is named when several are missing at once.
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

      id = R.id.tv_goods_sales;
      TextView tvGoodsSales = rootView.findViewById(id);
      if (tvGoodsSales == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = rootView.findViewById(id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new ActivityShoppingGoodsDetailBinding((RelativeLayout) rootView, bannerView, btnBack,
          btnShare, ivCustomerService, binding_layoutAppStores, binding_layoutIntroduceTitle,
          binding_layoutNotesToBuy, llBuyNow, llDetailMsg, llExchangePrice, llGoodDetail,
          rvDetailImg, tvBuyGoodsPoints, tvBuyGoodsPrice, tvBuyGoodsPrice1, tvGoodsName,
          tvGoodsOldPrice, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1, tvGoodsSales,
          tvRecommendDesc);
    }
    // Converts the failing numeric ID held in id into its resource name, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
