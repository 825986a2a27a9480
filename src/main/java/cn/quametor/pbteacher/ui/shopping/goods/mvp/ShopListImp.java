/*
 * Fetches the shopping list and routes the parsed response to the attached view. getShoppingList
 * subscribes an Observer to the request; onNext parses the body into ShoppingListBean and calls
 * the view's failure or success callback, and onError passes the throwable to showThrowable.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShopListImp extends BasePresenter<ShopListContract.View> implements ShopListContract.Presenter {

    @Inject
    public ShopListImp(){

    }

    @Override
    public void getShoppingList() {
        RetrofitClient.ApiSubscribe(ModelUtils.getShoppingList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no view attached the response is dropped without being parsed.
                if(mView == null){
                    return;
                }
                ShoppingListBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, ShoppingListBean.class);
                // A body that parses to null triggers neither callback.
                if(shoppingListBean != null){
                    // Only a negative status counts as failure; a status of 0 or above takes the
                    // success path with just getData().
                    if(shoppingListBean.getStatus() < 0){
                        mView.onShoppingListFailed(shoppingListBean);
                        return;
                    }
                    mView.onShoppingListSuccess(shoppingListBean.getData());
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
