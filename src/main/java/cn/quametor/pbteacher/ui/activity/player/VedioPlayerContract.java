/*
 * MVP contract for the video lesson screen: an empty View and a Presenter typed on that View, both
 * adding nothing to the base contract.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface VedioPlayerContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }

    interface View extends BaseContract.AbstractView {
    }

}
