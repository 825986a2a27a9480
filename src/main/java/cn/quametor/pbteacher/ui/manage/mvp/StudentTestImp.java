/*
 * Presenter that downloads the class's daily-question ranking and reports it to the View;
 * ModelUtils builds the request, RetrofitClient.ApiSubscribe wraps it, and an inline Observer
 * parses the body into a RankListBean and branches on its status.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.RankListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StudentTestImp extends BasePresenter<StudentTestContract.View>
        implements StudentTestContract.Presenter {

    @Inject
    public StudentTestImp() {

    }

    @Override
    public void downloadDailyQuestionClassRank() {
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadDailyQuestionClassRank())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // With no view set the reply is dropped unparsed, and a null bean from the
                        // converter also ends without a callback.
                        if (mView == null) {
                            return;
                        }
                        RankListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                RankListBean.class);
                        if (bean == null) {
                            return;
                        }
                        // Status 0 or above passes getData() to
                        // downloadDailyQuestionClassRankSuccess; status -1 passes the whole bean
                        // to downloadDailyQuestionClassRankFailed.
                        if (bean.getStatus() >= 0) {
                            mView.downloadDailyQuestionClassRankSuccess(bean.getData());
                        } else {
                            mView.downloadDailyQuestionClassRankFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Stream errors go to the generic showThrowable instead of the ranking
                        // failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
