/*
 * Gives a ChangePhoneActivity its presenter under Dagger. It keeps the presenter provider passed
 * to its constructor or create. injectMembers throws on a null activity and then hands the
 * provider to the base activity's injector, which sets mPresenter.
 */
package cn.quametor.pbteacher.ui.mine;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.ChangePhoneImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhoneImp> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<ChangePhoneImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhoneImp> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to BaseActivity, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
