/*
 * Shows the user's orders for one of two payment types, chosen by two tabs. payType holds 1 or 2;
 * each tab click sets it, restyles the tabs and reloads. A reload also runs on every onResume,
 * which is where the first load happens. A successful load replaces the contents of paymentLists
 * and builds a new adapter over that list. A row tap opens the order detail screen with the order
 * id and payType minus one.
 */
package cn.quametor.pbteacher.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityMyOrderBinding;
import cn.quametor.pbteacher.ui.mine.adapter.OrderListAdapter;
import cn.quametor.pbteacher.ui.mine.bean.PaymentListBean;
import cn.quametor.pbteacher.ui.mine.mvp.MyOrderContract;
import cn.quametor.pbteacher.ui.mine.mvp.MyOrderImp;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<MyOrderImp> implements MyOrderContract.View, View.OnClickListener, OrderListAdapter.OnRecyclerViewItemClickListener {

    ActivityMyOrderBinding binding;
    OrderListAdapter orderListAdapter;
    /**
     * 1 selects the first tab and 2 the second; it is sent to the presenter as is and passed to
     * the detail screen as payType - 1.
     */
    int payType = 1;
    /**
     * One list instance is shared with every adapter and with onItemClick; loads clear and refill
     * it instead of replacing it.
     */
    List<PaymentListBean.Data.PaymentList> paymentLists = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("全部订单");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);
        binding.rvMyOrder.setLayoutManager(new CustomLinearLayoutManager(this));
        // The adapter starts with the empty list; rows appear after the first load in onResume.
        orderListAdapter = new OrderListAdapter(this, paymentLists);
        binding.rvMyOrder.setAdapter(orderListAdapter);
        orderListAdapter.setOnRecyclerViewItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloading on every resume also refreshes the list when the user comes back from the
            // detail screen.
            mPresenter.downloadPaymentList(payType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.ll_special_class_title:
                // The selected tab gets highlight color, size 16 and a visible underline; the
                // other tab is dimmed to size 13 with its underline hidden but still taking space.
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialClass.setTextSize(16);
                binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialExpert.setTextSize(13);
                binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
                payType = 1;
                if (mPresenter != null) {
                    mPresenter.downloadPaymentList(payType);
                }
                break;
            case R.id.ll_special_expert_title:
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialExpert.setTextSize(16);
                binding.tvSpecialExpertLine.setVisibility(View.VISIBLE);
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialClass.setTextSize(13);
                binding.tvSpecialClassLine.setVisibility(View.INVISIBLE);
                payType = 2;
                if (mPresenter != null) {
                    mPresenter.downloadPaymentList(payType);
                }
                break;
        }
    }

    @Override
    public void downloadPaymentListSuccess(PaymentListBean.Data dataBean) {
        if (dataBean != null) {
            // A null result leaves the previous rows in place; otherwise the list is refilled and
            // the layout manager and adapter are rebuilt.
            paymentLists.clear();
            paymentLists.addAll(dataBean.getPayment_list());
            binding.rvMyOrder.setLayoutManager(new CustomLinearLayoutManager(this));
            orderListAdapter = new OrderListAdapter(this, paymentLists);
            binding.rvMyOrder.setAdapter(orderListAdapter);
            orderListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadPaymentListFailed(PaymentListBean paymentListBean) {
        // Shows the message for the returned error code; the list keeps its previous rows.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(paymentListBean.getError_code()));
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a position that is past the end of the list, such as a tap on a row from before
        // a smaller reload.
        if (paymentLists != null && paymentLists.size() > position) {
            PaymentListBean.Data.PaymentList bean = paymentLists.get(position);
            Intent intent = new Intent();
            intent.setClass(MyOrderActivity.this, OrderDetailActivity.class);
            // For example, with the second tab selected payType is 2, so the detail screen gets
            // in_type 1.
            intent.putExtra("in_type", payType - 1);
            intent.putExtra("order_id", bean.getOrder_id());
            startActivity(intent);
        }
    }
}
