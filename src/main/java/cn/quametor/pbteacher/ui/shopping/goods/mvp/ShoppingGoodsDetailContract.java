/*
 * Declares the goods detail screen's presenter with three independent requests, and on the view a
 * success and failure callback pair for each of them.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ActivityDetailBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;

public interface ShoppingGoodsDetailContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getTeacherUserInfo(int userID);

        void downloadActivityDetail(int activityID);

        void downloadGoodsDetail(int goodsID);
    }

    interface View extends BaseContract.AbstractView {
        /**
         * Receives the result of getTeacherUserInfo rather than a separate request; the Failed
         * variant gets the whole response bean when its status is negative.
         */
        void downloadParentMessageSuccess(TeacherUserBean.Data data);

        void downloadParentMessageFailed(TeacherUserBean shoppingListBean);

        void downloadActivityDetailSuccess(ActivityDetailBean.Data data);

        void downloadActivityDetailFailed(ActivityDetailBean shoppingListBean);

        void downloadGoodsDetailSuccess(GoodsDetailBean.Data data);

        void downloadGoodsDetailFailed(GoodsDetailBean shoppingListBean);
    }
}
