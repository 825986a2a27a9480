/*
 * Built once per provider through create and then called with each activity instance. It sets no
 * fields of its own; the presenter assignment is handed to BaseActivity_MembersInjector along with
 * the provider.
 */
package cn.quametor.pbteacher.ui.guide;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector. A null instance throws
 * NullPointerException before anything is set.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Held as a provider, not as a presenter, so no presenter is fixed at construction;
   * injectMPresenter receives the provider itself.
   */
  private final Provider<SplashImp> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SplashActivity> create(Provider<SplashImp> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
