/*
 * Presenter for a single submitted article, running two independent requests keyed by article id:
 * one downloads the detail into ArticleDetailBean, the other publishes the article and reads only
 * a BaseBean status. Both take the same path: build the call through ModelUtils and subscribe,
 * drop the result if no view is attached or parsing yields null, then branch on the status sign.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.article.bean.ArticleDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherArticleImp extends BasePresenter<TeacherArticleContract.View> implements TeacherArticleContract.Presenter {

    @Inject
    public TeacherArticleImp() {

    }

    /**
     * 下载投稿文章详情
     *
     * @param article_id
     */
    @Override
    public void downloadTeacherArticleDetail(int article_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherArticleDetail(article_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // With no view attached, the detail response is dropped.
                        if (mView == null) return;

                        ArticleDetailBean baseBean = RetrofitClient.responseBodyToJavaBean(response, ArticleDetailBean.class);
                        // When conversion yields null, neither detail callback runs.
                        if (null == baseBean) return;

                        // A non-negative status passes the detail data on; a negative one such as
                        // -1 passes the whole bean to the failure callback.
                        if (baseBean.getStatus() >= 0) {
                            mView.downloadArticleDetailSuccess(baseBean.getData());
                        } else {
                            mView.downloadArticleDetailFail(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Errors from the detail request go to showThrowable rather than the
                        // failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 发表投稿文章
     */
    @Override
    public void uploadPublishTeacherArticleDetail(int article_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadPublishTeacherArticleDetail(article_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        if (mView == null) return;

                        // Only the shared status is needed for publishing, so the body is parsed
                        // as a plain BaseBean.
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(response, BaseBean.class);
                        if (null == baseBean) return;

                        // A non-negative status reports success with no payload; a negative status
                        // hands the bean to the failure callback.
                        if (baseBean.getStatus() >= 0) {
                            mView.uploadPublishTeacherArticleDetailSuccess();
                        } else {
                            mView.uploadPublishTeacherArticleDetailFail(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Errors from the publish request go to showThrowable.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
