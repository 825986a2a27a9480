/*
 * Fetches the about-us content over the network and reports the outcome to the attached view. The
 * response body is converted to an AboutBean. A non-negative status goes to downloadAboutSuccess
 * with its data, and a negative one goes to downloadAboutFail. Transport errors go to
 * showThrowable.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.mine.bean.AboutBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AboutImp extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutImp() {
    }

    @Override
    public void downloadAboutUsContent() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAboutUsContent()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Drops the result when no view is attached, so a response that arrives after the
                // view is gone is ignored.
                if (mView == null) return;
                AboutBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AboutBean.class);
                // When the conversion yields null, neither callback runs.
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadAboutSuccess(bean.getData());
                    } else {
                        mView.downloadAboutFail(bean);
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
