/*
 * Presenter for the single-video playback screen, with an injectable no-argument constructor and
 * nothing beyond BasePresenter.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class VideoPlayImp extends BasePresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter {

    @Inject
    public VideoPlayImp() {
    }
}
