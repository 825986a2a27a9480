/*
 * Presenter that fetches the address list over the network and hands the parsed reply to the
 * attached view. downloadAddressList subscribes to the request from ModelUtils through
 * RetrofitClient.ApiSubscribe and converts the raw body to AddressListBean. It then picks the
 * success or failure callback by status, while transport errors go to the view's showThrowable.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for the address list. A status of 0 or above counts as success.
 */
public class AddressListImp extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    @Inject
    public AddressListImp() {
    }

    @Override
    public void downloadAddressList() {
        // The Disposable from onSubscribe is not kept, so the request cannot be cancelled from
        // here and may finish after the view has gone; the mView checks in onNext and onError
        // cover that case.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAddressList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view is attached, so the response is dropped.
                if (mView == null) return;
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
                // Errors that arrive after the view has detached are dropped in the same way.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
