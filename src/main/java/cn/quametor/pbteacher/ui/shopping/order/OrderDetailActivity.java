/*
 * Shows one shop order. getLayoutView inflates the binding that every other method reads, and
 * initData sizes the status-bar strip and reads the extras. initView needs inType already read: it
 * hides the sections the other order kind uses, then asks the presenter to download the order. The
 * presenter answers through downloadOrderDetailSuccess, which fills the sections by appending new
 * rows, or through downloadOrderDetailFailed, which shows an error toast. storePhone is the one
 * value the load passes to the click handler, and RowAdapter, newRow and newText build every
 * two-text row the screen adds.
 */
package cn.quametor.pbteacher.ui.shopping.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityOrderDetailBinding;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressBean;
import cn.quametor.pbteacher.ui.shopping.order.bean.OrderDetailBean;
import cn.quametor.pbteacher.ui.shopping.order.mvp.OrderDetailContract;
import cn.quametor.pbteacher.ui.shopping.order.mvp.OrderDetailImp;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 * Extras: in_type 0 = activity (预约服务) order, 1 = goods order; order_id. An activity order shows
 * the reservation, its coupon code, the store and the activity notes; a goods order shows the
 * chosen types, the delivery address, the express records and the goods notes.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailImp> implements OrderDetailContract.View, View.OnClickListener {

    /**
     * Set only in getLayoutView, and every other method dereferences it, so they must run after
     * it.
     */
    ActivityOrderDetailBinding binding;
    /**
     * A missing extra defaults to 0, which selects the activity layout; any non-zero value, not
     * just 1, selects the goods layout.
     */
    private int inType;
    /**
     * Defaults to 0 when the extra is absent, and that 0 is still sent to the presenter.
     */
    private int orderId;
    /**
     * Starts empty, so the phone row does nothing until a loaded activity order fills it; goods
     * orders never set it.
     */
    private String storePhone = "";

    @Override
    protected View getLayoutView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast assumes the strip's parent is a LinearLayout; any other parent type would throw
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("订单详情");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // Both extras are read here because initView branches on inType and downloads with
        // orderId.
        inType = getIntent().getIntExtra("in_type", 0);
        orderId = getIntent().getIntExtra("order_id", 0);
    }

    @Override
    protected void initView() {
        // Price and notes show for both order kinds, and the branches below hide what each kind
        // lacks.
        binding.layoutGoodsMsg.llOrderPrice.setVisibility(View.VISIBLE);
        binding.layoutNotesToBuy.llNote.setVisibility(View.VISIBLE);
        if (inType == 0) {
            binding.layoutAddressMsg.getRoot().setVisibility(View.GONE);
            binding.llExpressMsg.setVisibility(View.GONE);
            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.GONE);
            binding.layoutAppStores.llAppStore.setVisibility(View.VISIBLE);
            binding.layoutAppStores.llPhone.setOnClickListener(this);
            binding.layoutNotesToBuy.llTransCost.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llDeliveryTime.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llReminder.setVisibility(View.GONE);
        } else {
            binding.layoutResMsg.getRoot().setVisibility(View.GONE);
            binding.layoutGoodsMsg.llCouponCode.setVisibility(View.GONE);
            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.VISIBLE);
            // Layout managers are attached only for goods orders, before
            // downloadOrderDetailSuccess sets the adapters; a RecyclerView without one shows no
            // rows.
            binding.layoutGoodsMsg.rvSelectGoodType.setLayoutManager(new CustomLinearLayoutManager(this));
            binding.rvExpressList.setLayoutManager(new CustomLinearLayoutManager(this));
            binding.layoutAppStores.llAppStore.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llBusinessHours.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUsageMethod.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUserNum.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llAppointmentRules.setVisibility(View.GONE);
        }

        // If injection left the presenter null, no request is made and the sections stay empty.
        if (mPresenter != null) {
            mPresenter.downloadOrderDetail(orderId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_phone:
                // Opens the dialer with the store's number; nothing happens before it is known.
                if (!TextUtils.isEmpty(storePhone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storePhone)));
                }
                break;
        }
    }

    @Override
    public void downloadOrderDetailSuccess(OrderDetailBean.Data data) {
        // A null reply leaves the screen as initView set it, with no rows added.
        if (data == null) {
            return;
        }
        // 订单信息
        LinearLayout orderMsg = binding.layoutOrderMsg.getRoot();
        // Rows are appended, not replaced, so a second success call would show every row twice.
        addRow(orderMsg, "订单编号", data.getOrder_no());
        addRow(orderMsg, "下单时间", data.getCreate_time());
        // An unknown status code gives an empty value next to the label.
        addRow(orderMsg, "订单状态", getUseStatus(data.getUse_status()));

        // 商品信息: price in hundredths split into yuan and a two-digit fraction, as on the
        // confirmation screen.
        GlideUtils.loadImageUrl(data.getImg(), binding.layoutGoodsMsg.ivGoodsIcon);
        binding.layoutGoodsMsg.tvGoodsName.setText(data.getName());
        // priceYuan holds the total in hundredths; rounding absorbs float error in the product
        // before the split. For example, 12.05 gives 1205, shown as 12 and .05, and 12.5 gives
        // 1250, shown as 12 and .50.
        int priceYuan = Math.round(data.getPrice_total() * 100);
        binding.layoutGoodsMsg.tvGoodsPrice.setText(priceYuan / 100 + "");
        // Remainders below 10 need a leading zero, so 5 hundredths reads .05, not .5.
        if (priceYuan % 100 < 10) {
            binding.layoutGoodsMsg.tvGoodsPrice1.setText(".0" + priceYuan % 100);
        } else {
            binding.layoutGoodsMsg.tvGoodsPrice1.setText("." + priceYuan % 100);
        }
        // The score total is appended as given, so a total of 0 shows as +0.
        binding.layoutGoodsMsg.tvGoodsPoints.setText("  +" + data.getCost_score_total() + "积分");

        if (inType == 0) {
            // The code is added as an extra text view after the row's existing children; with no
            // code, the whole row is hidden.
            if (!TextUtils.isEmpty(data.getCoupon_code())) {
                binding.layoutGoodsMsg.llCouponCode.addView(newText(this, "  " + data.getCoupon_code(), "#333333"));
            } else {
                binding.layoutGoodsMsg.llCouponCode.setVisibility(View.GONE);
            }
            // 预约信息
            addRow(binding.layoutResMsg.getRoot(), "预约人", data.getUser_name());
            addRow(binding.layoutResMsg.getRoot(), "手机号", data.getUser_phone());
            // 适用门店
            binding.layoutAppStores.tvAddress.setText(data.getCompany_name());
            binding.layoutAppStores.tvAddressDes.setText(data.getCompany_address_brief());
            // Enables the phone row in onClick; a null or empty number keeps the row inert,
            // because TextUtils.isEmpty treats both as empty.
            storePhone = data.getCompany_phone();
            // 购买须知
            binding.layoutNotesToBuy.tvBusinessHours.setText(data.getBusiness_hours());
            binding.layoutNotesToBuy.tvUsageMethod.setText(data.getInstructions());
            binding.layoutNotesToBuy.tvUserNum.setText(data.getUser_number());
            binding.layoutNotesToBuy.tvAppointmentRules.setText(data.getBook_rule());
        } else {
            List<String[]> typeRows = new ArrayList<>();
            // A null type list yields an empty adapter, so the section shows no rows instead of
            // failing.
            if (data.getGoods_type_list() != null) {
                for (OrderDetailBean.Data.GoodsTypeList type : data.getGoods_type_list()) {
                    // Each row is the type name and its count; for example, a select_num of 2
                    // shows as x2.
                    typeRows.add(new String[]{type.getType_name(), "x" + type.getSelect_num()});
                }
            }
            binding.layoutGoodsMsg.rvSelectGoodType.setAdapter(new RowAdapter(typeRows));
            // 收货地址
            AddressBean address = data.getAddress();
            if (address != null) {
                // The contact name goes in the gray label column and the phone in the value
                // column.
                addRow(binding.layoutAddressMsg.getRoot(), address.getName(), address.getTel());
                // Region and detail address are joined with no separator, and a null part prints
                // as the text null.
                addRow(binding.layoutAddressMsg.getRoot(), "", address.getRegion() + address.getDetail_address());
            }
            // 物流信息
            List<String[]> expressRows = new ArrayList<>();
            if (data.getExpress_list() != null) {
                // Records are shown in the order the reply lists them.
                for (OrderDetailBean.Data.ExpressList express : data.getExpress_list()) {
                    expressRows.add(new String[]{express.getTime(), express.getContent()});
                }
            }
            binding.rvExpressList.setAdapter(new RowAdapter(expressRows));
            // An empty or null express list hides the list and shows the empty-state text instead.
            binding.rvExpressList.setVisibility(expressRows.isEmpty() ? View.GONE : View.VISIBLE);
            binding.tvExpressNull.setVisibility(expressRows.isEmpty() ? View.VISIBLE : View.GONE);
            // 购买须知
            binding.layoutNotesToBuy.tvDeliveryTime.setText(data.getDelivery_time());
            binding.layoutNotesToBuy.tvTransCost.setText(data.getDelivery_cost());
            binding.layoutNotesToBuy.tvReminder.setText(data.getGoods_tips());
        }
    }

    @Override
    public void downloadOrderDetailFailed(OrderDetailBean orderDetailBean) {
        // The message comes from MyUtils.getErrorMsg for the bean's error code, and the screen
        // keeps whatever initView set.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(orderDetailBean.getError_code()));
    }

    /**
     * Same wording as the order list.
     */
    private static String getUseStatus(int useStatus) {
        // Codes outside 1 to 6 return an empty string rather than failing.
        switch (useStatus) {
            case 1:
                return "待使用";
            case 2:
                return "已使用";
            case 3:
                return "已过期";
            case 4:
                return "待发货";
            case 5:
                return "待收货";
            case 6:
                return "订单完成";
            default:
                return "";
        }
    }

    /**
     * Appends a "label   value" line below the section title.
     */
    private void addRow(LinearLayout section, String label, String value) {
        // Rows go to the end of the section, after its title and any earlier rows.
        section.addView(newRow(this, label, value));
    }

    /**
     * Builds a row whose child 0 is the gray label and child 1 is the dark value. RowHolder reads
     * the children by those indexes, so their order must not change.
     */
    private static LinearLayout newRow(Context context, String label, String value) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Padding is given in dp, multiplied by the screen density and truncated to whole pixels;
        // for example, 8 dp at density 2.75 is 22 px.
        row.setPadding(0, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
        TextView labelView = newText(context, label, "#999999");
        labelView.setPadding(0, 0, (int) (12 * context.getResources().getDisplayMetrics().density), 0);
        row.addView(labelView);
        row.addView(newText(context, value, "#333333"));
        return row;
    }

    /**
     * setTextSize with one argument uses sp, and Color.parseColor throws IllegalArgumentException
     * on a malformed color string.
     */
    private static TextView newText(Context context, String text, String color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor(color));
        return textView;
    }

    /**
     * Rows of two texts: the chosen goods types ("name", "x2") and the express records ("time",
     * "content").
     */
    private static class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowHolder> {
        /**
         * Held by reference, not copied, and nothing here notifies the adapter of later changes to
         * the list.
         */
        private final List<String[]> rows;

        RowAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses newRow with empty texts, so every holder has the two-child shape RowHolder
            // expects. The RecyclerView.LayoutParams give the row full width and content height.
            LinearLayout row = newRow(parent.getContext(), "", "");
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // Each array needs at least two entries; a shorter one throws
            // ArrayIndexOutOfBoundsException on bind.
            holder.first.setText(rows.get(position)[0]);
            holder.second.setText(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            private final TextView first;
            private final TextView second;

            RowHolder(@NonNull LinearLayout row) {
                super(row);
                // The casts depend on newRow's child order: label first, value second.
                first = (TextView) row.getChildAt(0);
                second = (TextView) row.getChildAt(1);
            }
        }
    }
}
