/*
 * Requests one page of leave notes through ModelUtils and RetrofitClient and converts the reply to
 * a LeaveNoteListBean for the view held in mView by BasePresenter. On success the view gets only
 * the data section, and on failure it gets the whole bean so the status stays readable. Transport
 * errors go to showThrowable.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.leave.bean.LeaveNoteListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LeaveNoteImp extends BasePresenter<LeaveNoteContract.View> implements LeaveNoteContract.Presenter {

    @Override
    public void downloadLeaveNoteList(int page) {
        Observable<ResponseBody> observable = ModelUtils.downloadLeaveNoteList(page);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Skipped when the view detached before the reply arrived, which avoids calling
                // into a null view.
                if (mView == null) {
                    return;
                }

                LeaveNoteListBean responseBean = RetrofitClient.responseBodyToJavaBean(responseBody, LeaveNoteListBean.class);
                // An unconvertible reply ends the call with no callback, so the view is never
                // told.
                if (responseBean == null)
                    return;
                // A status of 0 or above passes getData() to the success callback, while -1 or
                // lower sends the full bean to the failure callback.
                if (responseBean.getStatus() >= 0)
                    mView.downloadLeaveNoteListSuccess(responseBean.getData());
                else
                    mView.downloadLeaveNoteListFailed(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }

                // Errors raised in the stream bypass the failure callback and reach the view's
                // general throwable handler.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Inject
    public LeaveNoteImp() {
    }
}
