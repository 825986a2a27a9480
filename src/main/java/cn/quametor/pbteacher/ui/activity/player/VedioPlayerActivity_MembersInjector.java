/*
 * Dagger members injector for VedioPlayerActivity. It keeps a Provider of VedioPlayerImp. On
 * injectMembers it throws NullPointerException for a null activity, then passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter, so the presenter is injected through
 * the base class.
 */
package cn.quametor.pbteacher.ui.activity.player;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VedioPlayerActivity_MembersInjector implements MembersInjector<VedioPlayerActivity> {
  private final Provider<VedioPlayerImp> mPresenterProvider;

  public VedioPlayerActivity_MembersInjector(Provider<VedioPlayerImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VedioPlayerActivity> create(
      Provider<VedioPlayerImp> mPresenterProvider) {
    return new VedioPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VedioPlayerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
