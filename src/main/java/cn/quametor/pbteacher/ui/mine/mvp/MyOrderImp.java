/*
 * Loads one page of payment records and reports it to the attached view. The request is subscribed
 * through the HTTP client, and the response body is parsed into a payment-list bean. The bean's
 * status then picks the success or failure callback.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.PaymentListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyOrderImp extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    @Inject
    public MyOrderImp() {
    }

    @Override
    public void downloadPaymentList(int page) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadPaymentList(page))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The view may be null by the time the response arrives, so the result is
                        // dropped rather than delivered.
                        if (mView == null) {
                            return;
                        }
                        PaymentListBean bean = RetrofitClient.responseBodyToJavaBean(body, PaymentListBean.class);
                        // If the parsed bean is null, the view hears nothing at all.
                        if (bean != null) {
                            // Any non-negative status counts as success. For example, 0 passes
                            // only the data on, while -1 hands the whole bean to the failure
                            // callback.
                            if (bean.getStatus() >= 0) {
                                mView.downloadPaymentListSuccess(bean.getData());
                            } else {
                                mView.downloadPaymentListFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Transport and stream errors go to the view's generic throwable handler,
                        // not to the failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
