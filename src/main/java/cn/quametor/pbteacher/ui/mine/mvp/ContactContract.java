/*
 * Empty contact-screen contract: the view and presenter add nothing to the base contracts.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface ContactContract {

    interface View extends BaseContract.AbstractView {


    }

    interface Presenter extends BaseContract.AbstractPresenter<ContactContract.View> {

    }

}
