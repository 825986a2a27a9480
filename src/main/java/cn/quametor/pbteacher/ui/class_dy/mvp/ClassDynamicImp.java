/*
 * Presenter for the class-news screen. Each method builds a request through ModelUtils, subscribes
 * to it via RetrofitClient.ApiSubscribe and turns the ResponseBody into a bean with
 * responseBodyToJavaBean. A status of zero or more goes to the view's Success callback, a negative
 * status goes to its Failed callback, and a stream error goes to showThrowable. Every callback
 * first checks the inherited mView, so a reply that arrives when no view is set is dropped before
 * parsing.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * =================================
 * <p>
 * Class_dy presenter
 *
 * =================================
 */

public class ClassDynamicImp extends BasePresenter<ClassDynamicContract.View> implements ClassDynamicContract.Presenter {

    @Inject
    public ClassDynamicImp() {
    }

    @Override
    public void downloadClassNewsList(int page, int pageSize) {
        // page and pageSize pass straight to ModelUtils; no range check happens here.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadClassNewsList(page,pageSize)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // responseBodyToJavaBean returns Object, hence the cast; if it yields null,
                // neither callback runs and the view hears nothing for this request.
                ClassNewsListBean jsonBean = (ClassNewsListBean) RetrofitClient.responseBodyToJavaBean(value, ClassNewsListBean.class);
                if (jsonBean != null) {
                    int code = jsonBean.getStatus();
                    // The status decides the branch: 0 or 1 reach downloadClassNewsListSuccess
                    // with only the Data payload, while -1 passes the whole bean to the Failed
                    // callback so the view can read its status.
                    if (code >= 0) {
                        mView.downloadClassNewsListSuccess(jsonBean.getData());
                    } else {
                        mView.downloadClassNewsListFailed(jsonBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Unlike the other requests, the list request also sends the message to its own
                // Error callback after the generic showThrowable; the message may be null if the
                // throwable was created without one.
                mView.showThrowable(e);
                mView.downloadClassNewsListError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void shareFunction() {
        RetrofitClient.ApiSubscribe(ModelUtils.shareFunction()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // Same parse-and-branch as the list: the view gets ShareFunBean.Data on success,
                // or the full ShareFunBean on a negative status.
                ShareFunBean jsonBean = (ShareFunBean) RetrofitClient.responseBodyToJavaBean(value, ShareFunBean.class);
                if (jsonBean != null) {
                    int code = jsonBean.getStatus();
                    if (code >= 0) {
                        mView.shareFunctionSuccess(jsonBean.getData());
                    } else {
                        mView.shareFunctionFailed(jsonBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Only showThrowable runs here; the view has no share-specific error callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadClassNewsThumbUp(int class_news_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadClassNewsThumbUp(class_news_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // The thumb-up reply is parsed as a plain BaseBean because only its status is
                // read.
                BaseBean jsonBean = (BaseBean) RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (jsonBean != null) {
                    int code = jsonBean.getStatus();
                    if (code >= 0) {
                        // Success passes no id, so this callback alone does not tell the view
                        // which item was liked.
                        mView.uploadClassNewsThumbUpSuccess();
                    } else {
                        mView.uploadClassNewsThumbUpFailed(jsonBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadClassNewsComment(int class_news_id, String comment_content) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadClassNewsComment(class_news_id,comment_content)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                BaseBean jsonBean = (BaseBean) RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (jsonBean != null) {
                    int code = jsonBean.getStatus();
                    if (code >= 0) {
                        // class_news_id and comment_content are captured from the enclosing
                        // method's parameters, so the success callback echoes exactly what was
                        // sent.
                        mView.uploadClassNewsCommentSuccess(class_news_id,comment_content);
                    } else {
                        mView.uploadClassNewsCommentFailed(jsonBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
