/*
 * Sends a teacher's agree or disagree decision on a leave note through ModelUtils and
 * RetrofitClient. It converts the reply into a BaseBean and tells the attached view whether the
 * request succeeded. The view is the mView field held by BasePresenter, and each callback returns
 * early when no view is attached.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AskForLeaveImp extends BasePresenter<AskForLeaveContract.View> implements AskForLeaveContract.Presenter {

    @Override
    public void uploadTeacherAgreeOrdisagreeLeaveNote(int noteId, boolean agreeStatus) {
        Observable<ResponseBody> observable = ModelUtils.uploadTeacherAgreeOrdisagreeLeaveNote(noteId, agreeStatus);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The view can detach while the request is in flight, and without this check the
                // callback would dereference a null view.
                if (mView == null) {
                    return;
                }

                BaseBean responseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // A reply that cannot be converted ends the call silently, with neither view
                // callback.
                if (responseBean == null)
                    return;
                // Any status of zero or above counts as success. A negative status such as -1
                // hands the whole bean to the failure callback so the view can read its contents.
                if (responseBean.getStatus() >= 0)
                    mView.cancelLeaveNoteSuccess();
                else
                    mView.cancelLeaveNoteFailed(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }

                // Stream errors go to the view's general throwable handler instead of
                // cancelLeaveNoteFailed.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Inject
    public AskForLeaveImp() {
    }

}
