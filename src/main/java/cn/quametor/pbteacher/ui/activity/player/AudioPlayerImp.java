/*
 * Presenter for the audio player screen, with an injectable no-argument constructor and no
 * behavior beyond what BasePresenter provides.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class AudioPlayerImp extends BasePresenter<AudioPlayerContract.View> implements AudioPlayerContract.Presenter{
    @Inject
    public AudioPlayerImp() {
    }
}
