/*
 * Contact-screen presenter with no behaviour of its own beyond BasePresenter, built through its
 * injectable no-argument constructor.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ContactImp extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    @Inject
    public ContactImp() {
    }

}
