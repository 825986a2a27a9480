/*
 * Dagger members injector for AboutActivity. It holds a provider of AboutImp and, on injection,
 * gives the activity its presenter through the shared BaseActivity injector.
 */
package cn.quametor.pbteacher.ui.mine;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.AboutImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutImp> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutImp> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The null check comes first, so a bad call fails with a clear message before the presenter
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
