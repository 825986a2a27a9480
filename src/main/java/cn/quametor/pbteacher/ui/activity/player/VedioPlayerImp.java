/*
 * Presenter for the video lesson screen, with an injectable no-argument constructor and no
 * behavior beyond what BasePresenter provides.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class VedioPlayerImp extends BasePresenter<VedioPlayerContract.View> implements VedioPlayerContract.Presenter{

    @Inject
    public VedioPlayerImp() {
    }
}
