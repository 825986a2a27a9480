/*
 * Runs the three goods detail requests (teacher user info, activity detail and goods detail) and
 * routes each parsed response to the matching view callbacks. Each method subscribes its own
 * Observer to its request, and the three Observers follow one pattern: onNext returns early when
 * mView is null, parses the body into the request's bean type, sends the whole bean to the Failed
 * callback if its status is negative and otherwise sends getData() to the Success callback.
 * onError hands the throwable to showThrowable.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ActivityDetailBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShoppingGoodsDetailImp extends BasePresenter<ShoppingGoodsDetailContract.View> implements ShoppingGoodsDetailContract.Presenter {

    @Inject
    public ShoppingGoodsDetailImp(){

    }

    @Override
    public void getTeacherUserInfo(int userID) {
        // The result goes to the downloadParentMessage callbacks, whose names differ from this
        // method's.
        RetrofitClient.ApiSubscribe(ModelUtils.getTeacherUserInfo(userID)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A detached view means the response is neither parsed nor reported.
                if(mView == null){
                    return;
                }
                TeacherUserBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, TeacherUserBean.class);
                // A null parse result calls neither callback, so the view hears nothing for that
                // response.
                if(shoppingListBean != null){
                    // Status is the only failure test: -1 goes to the Failed callback with the
                    // full bean, while 0 or 1 goes to Success with only its data.
                    if(shoppingListBean.getStatus() < 0){
                        mView.downloadParentMessageFailed(shoppingListBean);
                        return;
                    }
                    mView.downloadParentMessageSuccess(shoppingListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null){
                    return;
                }
                // Errors from the stream skip both contract callbacks and go to the base view's
                // showThrowable.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadActivityDetail(int activityID) {
        // Same flow as getTeacherUserInfo, parsing ActivityDetailBean and reporting through the
        // downloadActivityDetail callbacks.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadActivityDetail(activityID)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if(mView == null){
                    return;
                }
                ActivityDetailBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, ActivityDetailBean.class);
                if(shoppingListBean != null){
                    if(shoppingListBean.getStatus() < 0){
                        mView.downloadActivityDetailFailed(shoppingListBean);
                        return;
                    }
                    mView.downloadActivityDetailSuccess(shoppingListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null){
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadGoodsDetail(int goodsID) {
        // Same flow again, parsing GoodsDetailBean and reporting through the downloadGoodsDetail
        // callbacks.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadGoodsDetail(goodsID)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if(mView == null){
                    return;
                }
                GoodsDetailBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, GoodsDetailBean.class);
                if(shoppingListBean != null){
                    if(shoppingListBean.getStatus() < 0){
                        mView.downloadGoodsDetailFailed(shoppingListBean);
                        return;
                    }
                    mView.downloadGoodsDetailSuccess(shoppingListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null){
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
