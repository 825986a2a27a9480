/*
 * Dagger member injector that sets an UnregisterActivity's presenter from the provider given at
 * construction, by delegating to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.student;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.mvp.UnregisterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnregisterActivity_MembersInjector implements MembersInjector<UnregisterActivity> {
  private final Provider<UnregisterImp> mPresenterProvider;

  public UnregisterActivity_MembersInjector(Provider<UnregisterImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<UnregisterActivity> create(
      Provider<UnregisterImp> mPresenterProvider) {
    return new UnregisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnregisterActivity instance) {
    // A null instance is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
