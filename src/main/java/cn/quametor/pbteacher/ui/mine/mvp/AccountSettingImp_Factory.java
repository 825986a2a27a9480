/*
 * Supplies AccountSettingImp presenters to Dagger. create stores the members injector. Each get
 * constructs a fresh AccountSettingImp, passes it through that injector and returns the injected
 * instance, so no instance is shared between calls.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSettingImp_Factory implements Factory<AccountSettingImp> {
  private final MembersInjector<AccountSettingImp> accountSettingImpMembersInjector;

  public AccountSettingImp_Factory(
      MembersInjector<AccountSettingImp> accountSettingImpMembersInjector) {
    this.accountSettingImpMembersInjector = accountSettingImpMembersInjector;
  }

  @Override
  public AccountSettingImp get() {
    return MembersInjectors.injectMembers(
        accountSettingImpMembersInjector, new AccountSettingImp());
  }

  public static Factory<AccountSettingImp> create(
      MembersInjector<AccountSettingImp> accountSettingImpMembersInjector) {
    return new AccountSettingImp_Factory(accountSettingImpMembersInjector);
  }
}
