/*
 * Presenter that loads a school's grades and classes and sends the teacher's profile update. Each
 * method wraps a request from ModelUtils in RetrofitClient.ApiSubscribe and subscribes an
 * observer. The observer turns the response body into a bean and routes it to one view callback by
 * its status. Both methods read the mView field inherited from BasePresenter, so results reach the
 * view only while that field is set. Transport errors go to the view's showThrowable instead of
 * the failure callbacks.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 老师选择班级
 */

public class SelectClassImp extends BasePresenter<SelectClassContract.View> implements SelectClassContract.Presenter {

    @Inject
    public SelectClassImp() {
    }

    @Override
    public void downloadGradeAndClassList(int schoolId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadGradeAndClassList(schoolId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // A null mView means there is no view to report to, so the body is dropped
                        // without being parsed.
                        if (mView == null)
                            return;
                        // The whole GradeListBean is parsed, but only its Data part goes to the
                        // success callback.
                        GradeListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, GradeListBean.class);
                        // If the conversion yields null, no view callback runs for this response.
                        if (bean != null)
                            if (bean.getStatus() >= 0) {
                                mView.downloadGradeAndClassListSuccess(bean.getData());
                            } else {
                                mView.downloadGradeAndClassListFailed(bean);
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors from the request stream are dropped in the same way when no view
                        // is set.
                        if (mView == null)
                            return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadUpdateTeacherMessage(String name, int sex,
                                           String telephone, boolean sheHasBaby,
                                           String address, String email, String schoolMemo,
                                           String qqNumber, String wechat, String idcard,
                                           String intro, int treesId, int schoolId,
                                           List<Integer> classRoomIds, List<Integer> coursesIds) {
        // The fifteen arguments are passed through to ModelUtils in the same order the method
        // receives them.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateTeacherMessage(name, sex, telephone, sheHasBaby, address, email,
                schoolMemo, qqNumber, wechat, idcard, intro, treesId, schoolId, classRoomIds, coursesIds))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        if (mView == null)
                            return;
                        // The reply is read as a plain BaseBean, because only its status matters
                        // here.
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (bean != null)
                            if (bean.getStatus() >= 0) {
                                mView.uploadUpdateTeacherMessageSuccess();
                            } else {
                                mView.uploadUpdateTeacherMessageFail(bean);
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null)
                            return;
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
