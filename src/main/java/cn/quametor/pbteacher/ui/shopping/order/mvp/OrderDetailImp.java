/*
 * Loads one order by id through ModelUtils and RetrofitClient.ApiSubscribe, parses the body into
 * OrderDetailBean and answers the view with one callback. State is only the inherited mView, read
 * on every event; replies after the view detaches are dropped, and errors go to showThrowable.
 */
package cn.quametor.pbteacher.ui.shopping.order.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.shopping.order.bean.OrderDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for the order detail screen. A status of 0 or above counts as success.
 */
public class OrderDetailImp extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Inject
    public OrderDetailImp() {
    }

    @Override
    public void downloadOrderDetail(int orderId) {
        // orderId goes to ModelUtils unchanged; the Disposable from onSubscribe is not kept, so
        // the request runs to its end.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadOrderDetail(orderId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                OrderDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OrderDetailBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        // Example: status 0 passes getData, which is null if the reply had no data
                        // object; status -2 passes the whole bean to the failure callback.
                        mView.downloadOrderDetailSuccess(bean.getData());
                    } else {
                        mView.downloadOrderDetailFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
