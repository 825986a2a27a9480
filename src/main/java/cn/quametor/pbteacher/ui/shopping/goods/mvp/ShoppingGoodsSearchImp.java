/*
 * Runs the goods search requests and routes each parsed response to the view:
 * downloadSearchHotWordList parses its reply into HotWordsBean, and uploadSearchActivityList sends
 * the keyword text and parses ShoppingSearchBean. Both Observers drop the response when mView is
 * null and call nothing when parsing yields null. They report a negative status through the Failed
 * callback with the whole bean and otherwise pass getData() to the Success callback, while stream
 * errors go to showThrowable.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;
import cn.quametor.pbteacher.http.ModelUtils;
import cn.quametor.pbteacher.http.RetrofitClient;
import cn.quametor.pbteacher.ui.shopping.goods.bean.HotWordsBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingSearchBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShoppingGoodsSearchImp extends BasePresenter<ShoppingGoodsSearchContract.View> implements ShoppingGoodsSearchContract.Presenter {

    @Inject
    public ShoppingGoodsSearchImp() {

    }

    @Override
    public void downloadSearchHotWordList(int pageSize) {
        // pageSize is forwarded unchanged to the request, with no range check here.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSearchHotWordList(pageSize)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if(mView == null){
                    return;
                }
                HotWordsBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, HotWordsBean.class);
                if(shoppingListBean != null){
                    // A status of 0 or above is treated as success, so only negative codes reach
                    // the Failed callback.
                    if(shoppingListBean.getStatus() < 0){
                        mView.downloadSearchHotWordListFailed(shoppingListBean);
                        return;
                    }
                    mView.downloadSearchHotWordListSuccess(shoppingListBean.getData());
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
    public void uploadSearchActivityList(String keywords) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadSearchActivityList(keywords)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if(mView == null){
                    return;
                }
                ShoppingSearchBean shoppingListBean = RetrofitClient.responseBodyToJavaBean(responseBody, ShoppingSearchBean.class);
                if(shoppingListBean != null){
                    // Same status rule as the hot word request: a negative status fails, anything
                    // else succeeds.
                    if(shoppingListBean.getStatus() < 0){
                        mView.uploadSearchActivityListFailed(shoppingListBean);
                        return;
                    }
                    mView.uploadSearchActivityListSuccess(shoppingListBean.getData());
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
