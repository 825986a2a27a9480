/*
 * Declares the splash screen's view and presenter roles, adding nothing beyond the base contract.
 */
package cn.quametor.pbteacher.ui.guide.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface SplashContract {
    interface View extends BaseContract.AbstractView {
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }
}
