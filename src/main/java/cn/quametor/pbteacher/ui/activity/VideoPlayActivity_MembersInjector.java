/*
 * Dagger members injector for VideoPlayActivity. It keeps a Provider of the VideoPlayImp
 * presenter. On injectMembers it throws NullPointerException for a null activity, then passes the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter, so the presenter is
 * injected through the base class.
 */
package cn.quametor.pbteacher.ui.activity;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.activity.player.VideoPlayImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayImp> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<VideoPlayImp> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
