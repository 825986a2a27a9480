/*
 * Binds the order-detail layout, whose root is a FrameLayout. It exposes seven included sections,
 * the title bar among them, as nested bindings, plus three plain views for the express list area.
 * The two inflate overloads inflate the layout and hand the root to bind; bind also accepts a tree
 * inflated elsewhere. Bind searches for each id in a fixed order and binds each included section
 * as soon as it is found. It constructs the instance only when nothing is missing, and otherwise
 * throws with the name of the first absent id.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of this binding. getRoot is declared to return FrameLayout, so callers get the concrete
   * type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LlAddressMsgBinding layoutAddressMsg;

  @NonNull
  public final LlApplicaStoreBinding layoutAppStores;

  /**
   * Same binding type as the goods section of the order-confirm layout, but this instance wraps
   * only the view found in this tree.
   */
  @NonNull
  public final LlOrserGoodsMsgBinding layoutGoodsMsg;

  @NonNull
  public final LlNotesToBuyBinding layoutNotesToBuy;

  @NonNull
  public final LlOrderMsgBinding layoutOrderMsg;

  /**
   * Here the view with id layout_res_msg is wrapped by LlReservationMsgBinding, not by the
   * LlAddAddressBinding the order-confirm binding uses for the same id. Each bind only searches
   * its own tree.
   */
  @NonNull
  public final LlReservationMsgBinding layoutResMsg;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llExpressMsg;

  @NonNull
  public final RecyclerView rvExpressList;

  @NonNull
  public final TextView tvExpressNull;

  /**
   * Reached only from bind, once all ten children have been found; it stores them without further
   * checks.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LlAddressMsgBinding layoutAddressMsg,
      @NonNull LlApplicaStoreBinding layoutAppStores,
      @NonNull LlOrserGoodsMsgBinding layoutGoodsMsg, @NonNull LlNotesToBuyBinding layoutNotesToBuy,
      @NonNull LlOrderMsgBinding layoutOrderMsg, @NonNull LlReservationMsgBinding layoutResMsg,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llExpressMsg,
      @NonNull RecyclerView rvExpressList, @NonNull TextView tvExpressNull) {
    this.rootView = rootView;
    this.layoutAddressMsg = layoutAddressMsg;
    this.layoutAppStores = layoutAppStores;
    this.layoutGoodsMsg = layoutGoodsMsg;
    this.layoutNotesToBuy = layoutNotesToBuy;
    this.layoutOrderMsg = layoutOrderMsg;
    this.layoutResMsg = layoutResMsg;
    this.layoutTitle = layoutTitle;
    this.llExpressMsg = llExpressMsg;
    this.rvExpressList = rvExpressList;
    this.tvExpressNull = tvExpressNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; attaching is always declined
    // here so that it can be done explicitly below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if layout_notes_to_buy and tv_express_null are both absent, the exception names
    // layout_notes_to_buy, because it is searched for first.
    missingId: {
      id = R.id.layout_address_msg;
      View layoutAddressMsg = rootView.findViewById(id);
      if (layoutAddressMsg == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so the nested bind calls for earlier
      // sections have already run when a later lookup fails.
      LlAddressMsgBinding binding_layoutAddressMsg = LlAddressMsgBinding.bind(layoutAddressMsg);

      id = R.id.layout_app_stores;
      View layoutAppStores = rootView.findViewById(id);
      if (layoutAppStores == null) {
        break missingId;
      }
      LlApplicaStoreBinding binding_layoutAppStores = LlApplicaStoreBinding.bind(layoutAppStores);

      id = R.id.layout_goods_msg;
      View layoutGoodsMsg = rootView.findViewById(id);
      if (layoutGoodsMsg == null) {
        break missingId;
      }
      LlOrserGoodsMsgBinding binding_layoutGoodsMsg = LlOrserGoodsMsgBinding.bind(layoutGoodsMsg);

      id = R.id.layout_notes_to_buy;
      View layoutNotesToBuy = rootView.findViewById(id);
      if (layoutNotesToBuy == null) {
        break missingId;
      }
      LlNotesToBuyBinding binding_layoutNotesToBuy = LlNotesToBuyBinding.bind(layoutNotesToBuy);

      id = R.id.layout_order_msg;
      View layoutOrderMsg = rootView.findViewById(id);
      if (layoutOrderMsg == null) {
        break missingId;
      }
      LlOrderMsgBinding binding_layoutOrderMsg = LlOrderMsgBinding.bind(layoutOrderMsg);

      id = R.id.layout_res_msg;
      View layoutResMsg = rootView.findViewById(id);
      if (layoutResMsg == null) {
        break missingId;
      }
      LlReservationMsgBinding binding_layoutResMsg = LlReservationMsgBinding.bind(layoutResMsg);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_express_msg;
      LinearLayout llExpressMsg = rootView.findViewById(id);
      if (llExpressMsg == null) {
        break missingId;
      }

      id = R.id.rv_express_list;
      RecyclerView rvExpressList = rootView.findViewById(id);
      if (rvExpressList == null) {
        break missingId;
      }

      id = R.id.tv_express_null;
      TextView tvExpressNull = rootView.findViewById(id);
      if (tvExpressNull == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes every lookup and then fails on this cast with
      // ClassCastException.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, binding_layoutAddressMsg,
          binding_layoutAppStores, binding_layoutGoodsMsg, binding_layoutNotesToBuy,
          binding_layoutOrderMsg, binding_layoutResMsg, binding_layoutTitle, llExpressMsg,
          rvExpressList, tvExpressNull);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
