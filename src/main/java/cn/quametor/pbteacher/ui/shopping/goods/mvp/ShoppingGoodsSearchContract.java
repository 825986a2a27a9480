/*
 * Declares the goods search presenter's two requests, a hot word list taking a pageSize and a
 * keyword search, each answered through a Success callback with the response data or a Failed
 * callback with the whole response.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.shopping.goods.bean.HotWordsBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingSearchBean;

public interface ShoppingGoodsSearchContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadSearchHotWordList(int pageSize);
        void uploadSearchActivityList(String keyword);
    }

    interface View extends BaseContract.AbstractView {
        void downloadSearchHotWordListSuccess(HotWordsBean.Data data);
        void downloadSearchHotWordListFailed(HotWordsBean hotWordsBean);

        void uploadSearchActivityListSuccess(ShoppingSearchBean.Data data);
        void uploadSearchActivityListFailed(ShoppingSearchBean shoppingSearchBean);

    }
}
