/*
 * MVP contract for the audio player screen: an empty View and a Presenter typed on that View, both
 * adding nothing to the base contract.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface AudioPlayerContract {
    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }
}
