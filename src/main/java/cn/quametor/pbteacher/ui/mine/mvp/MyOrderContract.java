/*
 * Defines the contract for the order-list screen: the presenter fetches one page of payments, and
 * the view receives either the parsed data or the failed response.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.mine.bean.PaymentListBean;

public interface MyOrderContract {
    interface View extends BaseContract.AbstractView {
        void downloadPaymentListSuccess(PaymentListBean.Data data);

        void downloadPaymentListFailed(PaymentListBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<MyOrderContract.View> {
        void downloadPaymentList(int page);
    }
}
