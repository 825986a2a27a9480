/*
 * Presenter that sends a teacher article's title, content, picture string and tags to the server
 * and reports the outcome to the attached view. The four strings go to ModelUtils unchanged. The
 * response is parsed into UpArticleBean, and its status chooses between the success callback with
 * the data and the failure callback with the full bean.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.article.bean.UpArticleBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SendArticleImp extends BasePresenter<SendArticleContract.View> implements SendArticleContract.Presenter {

    @Inject
    public SendArticleImp() {

    }

    /**
     * 上传博文详情
     *
     * @param title
     * @param content
     * @param picArr
     * @param tags
     */
    @Override
    public void uploadTeacherArticleDetail(String title, String content, String picArr, String tags) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadTeacherArticleDetail(title, content, picArr, tags))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // With no view attached, the upload response is dropped rather than
                        // delivered.
                        if (mView == null) return;

                        UpArticleBean baseBean = RetrofitClient.responseBodyToJavaBean(response, UpArticleBean.class);
                        // When conversion yields null, neither callback runs.
                        if (null == baseBean) return;

                        // A non-negative status such as 0 is success; a negative status such as -1
                        // hands the whole bean to the failure callback so the view can read its
                        // fields.
                        if (baseBean.getStatus() >= 0) {
                            mView.uploadTeacherArticleDetailSuccess(baseBean.getData());
                        } else {
                            mView.uploadTeacherArticleDetailFailed(baseBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors skip status handling and go straight to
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
