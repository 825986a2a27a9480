/*
 * Presenter that requests the "my submissions" article list and hands the result to the attached
 * view. The response body is converted to ArticleListBean, and its status decides whether the view
 * gets the success callback with the data or the failure callback with the whole bean.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.article.bean.ArticleListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyArticleImp extends BasePresenter<MyArticleContract.View> implements MyArticleContract.Presenter {

    @Inject
    public MyArticleImp() {

    }

    @Override
    public void downloadTeacherArticleList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherArticleList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // With no view attached, the response is dropped rather than delivered.
                        if (mView == null) return;

                        ArticleListBean baseBean = RetrofitClient.responseBodyToJavaBean(response, ArticleListBean.class);
                        // When conversion yields null, neither callback runs, so the view hears
                        // nothing.
                        if (null == baseBean) return;

                        // Any non-negative status counts as success, e.g. 0; a negative status
                        // such as -1 goes to the failure callback.
                        if (baseBean.getStatus() >= 0) {
                            mView.downloadArticleListSuccess(baseBean.getData());
                        } else {
                            mView.downloadArticleListFailed(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and stream errors bypass status handling and go straight to
                        // showThrowable.
                        if (mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
