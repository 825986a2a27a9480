/*
 * Dagger members injector for AudioPlayerActivity. It keeps a Provider of AudioPlayerImp. On
 * injectMembers it throws NullPointerException for a null activity, then passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter, so the presenter is injected through
 * the base class.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioPlayerActivity_MembersInjector implements MembersInjector<AudioPlayerActivity> {
  private final Provider<AudioPlayerImp> mPresenterProvider;

  public AudioPlayerActivity_MembersInjector(Provider<AudioPlayerImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioPlayerActivity> create(
      Provider<AudioPlayerImp> mPresenterProvider) {
    return new AudioPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioPlayerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
