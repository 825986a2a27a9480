/*
 * Presenter for the news-detail screen: it sends a delete request for one class news item and
 * reports the outcome. It follows the same steps as ClassDynamicImp: build the call in ModelUtils,
 * subscribe through RetrofitClient.ApiSubscribe, and parse the body as a BaseBean. A non-negative
 * status then goes to uploadDeleteClassNewsSuccess and a negative one to
 * uploadDeleteClassNewsFailed.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * =================================
 * <p>
 * NewsDetailImp
 *
 * =================================
 */

public class NewsDetailImp extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {
    @Inject
    public NewsDetailImp() {
    }

    @Override
    public void uploadDeleteClassNews(int class_news_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteClassNews(class_news_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // A null parse result skips both callbacks, and a missing view skips parsing
                // entirely because that check comes first.
                BaseBean jsonBean = (BaseBean) RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (jsonBean != null) {
                    int code = jsonBean.getStatus();
                    if (code >= 0) {
                        mView.uploadDeleteClassNewsSuccess();
                    } else {
                        mView.uploadDeleteClassNewsFailed(jsonBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Transport errors reach only the generic showThrowable; there is no
                // delete-specific error callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
