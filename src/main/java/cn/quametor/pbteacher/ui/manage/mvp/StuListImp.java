/*
 * Presenter for the final-comment student list that fetches StudentScoreListBean data by subject
 * through one of two requests and hands the result to the View. The two methods differ only in the
 * ModelUtils request they build; parsing, the status check and the callbacks are identical. It
 * keeps no state and reads only mView from BasePresenter, which must be set before a reply arrives
 * for anything to reach the screen.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StuListImp extends BasePresenter<StuListContract.View>
        implements StuListContract.Presenter {

    @Inject
    public StuListImp() {

    }

    @Override
    public void downloadFinalCommentStudents(int subject) {
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadFinalCommentStudents(subject))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A reply that arrives with no view set is dropped before parsing.
                        if (mView == null) {
                            return;
                        }
                        StudentScoreListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentScoreListBean.class);
                        // A null bean from the converter leaves the view without any callback.
                        if (bean == null) {
                            return;
                        }
                        // Status 0 or above passes getData() to downloadFinalCommentSuccess; for
                        // example status -1 passes the whole bean to downloadFinalCommentFailed.
                        if (bean.getStatus() >= 0) {
                            mView.downloadFinalCommentSuccess(bean.getData());
                        } else {
                            mView.downloadFinalCommentFailed(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Stream errors bypass the status check and reach the generic
                        // showThrowable.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void downloadSpecialCourseStudent(int subject) {
        // subject is forwarded unchanged to the special-course request.
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadSpecialCourseStudent(subject))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        StudentScoreListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                                StudentScoreListBean.class);
                        if (bean == null) {
                            return;
                        }
                        if (bean.getStatus() >= 0) {
                            // Because the callbacks are shared, the view cannot tell from the
                            // callback alone which of the two requests produced this data.
                            mView.downloadFinalCommentSuccess(bean.getData());
                        } else {
                            mView.downloadFinalCommentFailed(bean);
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
