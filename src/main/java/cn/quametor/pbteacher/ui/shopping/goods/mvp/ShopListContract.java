/*
 * Pairs the shopping-list presenter with its view: the view gets only the response data on
 * success, or the whole parsed response when its status is negative.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingListBean;

public interface ShopListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getShoppingList();
    }

    interface View extends BaseContract.AbstractView {
        void onShoppingListSuccess(ShoppingListBean.Data data);

        void onShoppingListFailed(ShoppingListBean sharepointBean);
    }
}
