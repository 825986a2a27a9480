/*
 * Six request methods with one shape: each sends a request built by ModelUtils through
 * RetrofitClient.ApiSubscribe, parses the body into its bean, and routes it to a success or
 * failure callback of the view; transport errors go to showThrowable instead. The methods share no
 * state beyond mView from BasePresenter, read again on every event, so a view detached before the
 * reply hears nothing. The WeChat prepay id and the order numbers are never stored here; they
 * reach the next call through the view, which passes them back as arguments.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter of the order confirmation screen. A status of 0 or above counts as success.
 */
public class PaymentImp extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {

    /**
     * Holds no state of its own, so the dagger factory can build it with no arguments.
     */
    @Inject
    public PaymentImp() {
    }

    @Override
    public void downloadAddressList() {
        // Nothing here adds threading; whatever ApiSubscribe sets decides where the callbacks
        // below run.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAddressList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                // The whole body is parsed into AddressListBean; on success only its data part
                // reaches the view.
                AddressListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AddressListBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.downloadAddressListSuccess(bean.getData());
                    } else {
                        mView.downloadAddressListFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Errors from the request skip both status callbacks and go to the view unchanged.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the teacher's points; results go to the downloadParentMessage callbacks.
     */
    @Override
    public void getTeacherUserInfo(int teacherId) {
        // teacherId goes to ModelUtils unchanged; no check here rejects 0 or a negative id.
        RetrofitClient.ApiSubscribe(ModelUtils.getTeacherUserInfo(teacherId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                TeacherUserBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, TeacherUserBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        // Only the data part is passed, so a reply with a non-negative status but
                        // no data object gives the view null.
                        mView.downloadParentMessageSuccess(bean.getData());
                    } else {
                        mView.downloadParentMessageFailed(bean);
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

    /**
     * Creates the unpaid order and returns its number with the Alipay order string.
     */
    @Override
    public void handleAlipayOrderSignature(int blockType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String userName, int addressId, String userPhone) {
        // All seven arguments go to ModelUtils unchanged; nothing is validated here, so an empty
        // goods list or an addressId of 0 reaches the request as given.
        RetrofitClient.ApiSubscribe(ModelUtils.handleAlipayOrderSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                AlipaySignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AlipaySignatureBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        // The data holds the order number and the string for the SDK; its order
                        // field is the argument handleOrderPayCheckResult later takes.
                        mView.onAlipaySignatureSuccess(bean.getData());
                    } else {
                        mView.onAlipaySignatureFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // A failed order request reports only the Throwable; no signature callback runs,
                // so the view hears of it through showThrowable alone.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Creates the unpaid order and returns its number with the WeChat prepay id.
     */
    @Override
    public void handleWechatPayFirstSignature(int blockType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String userName, int addressId, String userPhone) {
        // Same arguments and same handling as the Alipay path; only the ModelUtils call and the
        // reply type differ.
        RetrofitClient.ApiSubscribe(ModelUtils.handleWechatPayFirstSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                WechatFirstSignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, WechatFirstSignatureBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        // The data's prepay_id is the input for handleWechatPaySecondSignature,
                        // and its order field the one for handleOrderPayCheckResult.
                        mView.onWechatFirstSignatureSuccess(bean.getData());
                    } else {
                        mView.onWechatFirstSignatureFailed(bean);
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

    /**
     * Signs the WeChat app-pay request for the prepay id, which is handed back with the result.
     */
    @Override
    public void handleWechatPaySecondSignature(final String prepayId) {
        // prepayId is final so the observer can capture it; the reply's data has no prepay id
        // field, so this captured value is what the view receives beside it.
        RetrofitClient.ApiSubscribe(ModelUtils.handleWechatPaySecondSignature(prepayId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                WechatSecondSignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, WechatSecondSignatureBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        // Example: a call with prepayId "p1" and a status-0 reply calls
                        // onWechatSecondSignatureSuccess(data, "p1").
                        mView.onWechatSecondSignatureSuccess(bean.getData(), prepayId);
                    } else {
                        mView.onWechatSecondSignatureFailed(bean);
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

    /**
     * Asks the server whether the order has been paid.
     */
    @Override
    public void handleOrderPayCheckResult(String order) {
        // The order string goes out as given. Example: status 0 with order_id 12 calls
        // onOrderPayResultSuccess with that Data; status -1 calls onOrderPayResultFailed with the
        // whole bean.
        RetrofitClient.ApiSubscribe(ModelUtils.handleOrderPayCheckResult(order)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                OrderResutBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OrderResutBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.onOrderPayResultSuccess(bean.getData());
                    } else {
                        mView.onOrderPayResultFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // A failed check reaches the view only as a Throwable, not as
                // onOrderPayResultFailed, so the view must handle both to learn the payment's
                // state.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
