/*
 * OrderDetailImp implements Presenter; the view gets the data part on a non-negative status and
 * the whole bean otherwise.
 */
package cn.quametor.pbteacher.ui.shopping.order.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.shopping.order.bean.OrderDetailBean;

/**
 * Contract for loading one order's details.
 */
public interface OrderDetailContract {

    interface View extends BaseContract.AbstractView {

        void downloadOrderDetailSuccess(OrderDetailBean.Data data);

        /**
         * Gets the whole bean so its status is at hand for the failure.
         */
        void downloadOrderDetailFailed(OrderDetailBean orderDetailBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<OrderDetailContract.View> {

        void downloadOrderDetail(int orderId);
    }
}
