/*
 * Pairs an empty points-screen view with its presenter, adding nothing beyond the base contracts.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface MyPointsContract {
    interface View extends BaseContract.AbstractView { }
    interface Presenter extends BaseContract.AbstractPresenter<MyPointsContract.View>{ }
}
