/*
 * Presenter for the special course score screen: uploading, loading and deleting scores each
 * subscribe to a ModelUtils call through RetrofitClient.ApiSubscribe and share one reply pattern.
 * The body is parsed into a bean, a status of zero or above goes to the matching success callback
 * and a negative status to the failure callback with the bean, and transport errors go to
 * showThrowable. Every callback checks mView first, so replies reaching a detached view are
 * dropped.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.manage.bean.CourseScoreBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SpecialScoreImp extends BasePresenter<SpecialScoreContract.View> implements SpecialScoreContract.Presenter {

    @Inject
    public SpecialScoreImp() {
    }

    @Override
    public void uploadSpecialCourseScore(int examId, int courseId, List<String> studentId, List<String> score) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadSpecialCourseScore(examId, courseId, studentId, score)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        if(mView == null) return;
                        BaseBean bean= (BaseBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, BaseBean.class);
                        // A null parse result ends the reply with no callback, so the screen gets
                        // no answer to the upload.
                        if(bean != null){
                            // Status 0 or above counts as a saved upload; for example -1 reaches
                            // uploadStudentExamScoreFailed with the whole BaseBean.
                            if (bean.getStatus() >= 0){
                                mView.uploadStudentExamScoreSuccess();
                            }else {
                                mView.uploadStudentExamScoreFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void downloadSpecialCourseScore(int examId, int courseId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSpecialCourseScore(examId, courseId)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        if(mView == null) return;
                        // Parsing uses CourseScoreBean here, unlike the two writes, which read
                        // only a BaseBean status.
                        CourseScoreBean bean= (CourseScoreBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, CourseScoreBean.class);
                        if(bean != null){
                            if (bean.getStatus() >= 0){
                                mView.downloadSpecialCourseScoreSuccess(bean.getData());
                            }else {
                                mView.downloadSpecialCourseScoreFailed(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void uploadDeleteSpecialCourseScore(int examId, int courseId, String studentId) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteSpecialCourseScore(examId, courseId,studentId)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ResponseBody) {
                        if(mView == null) return;
                        BaseBean bean= (BaseBean) RetrofitClient.responseBodyToJavaBean(ResponseBody, BaseBean.class);
                        if(bean != null){
                            if (bean.getStatus() >= 0){
                                mView.uploadDeleteStudentExamScoreSuccess();
                            }else {
                                mView.uploadDeleteStudentExamScoreFailed(bean);
                            }
                        }
                    }

                    // Same error path as the other two requests: the Throwable goes to the view
                    // unchanged when one is attached.
                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
