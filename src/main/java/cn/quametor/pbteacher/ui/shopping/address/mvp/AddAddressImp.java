/*
 * Sends the address form through ModelUtils and RetrofitClient, parses the reply body into a
 * BaseBean and calls back on the view. Both methods follow the same path: subscribe, check the
 * view is still attached, parse, and route by status, with transport errors going to
 * showThrowable. mView is not declared here, so it comes from BasePresenter.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for creating and editing an address. A status of 0 or above counts as success.
 */
public class AddAddressImp extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * Empty injectable constructor, so the injector can build this presenter with no arguments.
     */
    @Inject
    public AddAddressImp() {
    }

    /**
     * The contract has one failure callback, so a failed create reports through uploadUpdateAddressFailed as well.
     */
    @Override
    public void uploadCreateAddress(String name, String tel, String region, String detailAddress, boolean isFirst) {
        // Builds the create request from the five form values and subscribes an Observer that
        // reports back to mView.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCreateAddress(name, tel, region, detailAddress, isFirst)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                // Parsed only as a BaseBean, since just the status is checked; no address data
                // goes back to the view.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.uploadCreateAddressSuccess();
                    } else {
                        mView.uploadUpdateAddressFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse-level errors skip the status check and go to showThrowable,
                // again only while a view is attached.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadUpdateAddress(String name, String tel, String region, String detailAddress, boolean isFirst, int addressId) {
        // Same flow as uploadCreateAddress, with addressId added to the request; success goes to
        // uploadUpdateAddressSuccess.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateAddress(name, tel, region, detailAddress, isFirst, addressId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // A null parse result reaches neither callback.
                if (bean != null) {
                    // Zero counts as success; only negative statuses go to the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.uploadUpdateAddressSuccess();
                    } else {
                        // The whole bean is passed, so its error code reaches the view.
                        mView.uploadUpdateAddressFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with create, transport errors reach showThrowable only while a view is
                // attached.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
