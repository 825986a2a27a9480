/*
 * Presenter that loads the list of schools. It wraps ModelUtils.downloadSchoolList in
 * RetrofitClient.ApiSubscribe and parses each response body into a SchoolListBean. It then reports
 * to the inherited mView by the bean's status, and sends errors to showThrowable.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.info.bean.SchoolListBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 选择学校
 */

public class SelectSchoolImp extends BasePresenter<SelectSchoolContract.View> implements SelectSchoolContract.Presenter {

    @Inject
    public SelectSchoolImp() {
    }

    @Override
    public void downloadSchoolList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // With no view set, the response is dropped unread.
                        if (mView == null)
                            return;
                        // A null result from the conversion falls through the check below, and no
                        // callback runs.
                        SchoolListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, SchoolListBean.class);
                        if (bean != null)
                            if (bean.getStatus() >= 0) {
                                mView.downloadSchoolListSuccess(bean.getData());
                            } else {
                                mView.downloadSchoolListFailed(bean);
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are also dropped when no view is set.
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
