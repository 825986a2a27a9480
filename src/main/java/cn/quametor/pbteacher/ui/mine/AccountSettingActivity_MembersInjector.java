/*
 * Dagger members injector for AccountSettingActivity. It holds a provider of AccountSettingImp
 * and, when injection runs, passes the activity and that provider to the shared BaseActivity
 * injector. That injector sets the activity's presenter.
 */
package cn.quametor.pbteacher.ui.mine;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.AccountSettingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<AccountSettingImp> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(Provider<AccountSettingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<AccountSettingImp> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // Rejects a null activity first, before the presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
