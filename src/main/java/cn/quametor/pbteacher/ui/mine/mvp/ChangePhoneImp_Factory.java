/*
 * Builds ChangePhoneImp presenters for Dagger. create keeps the members injector, and get makes a
 * new ChangePhoneImp on each call and returns it after the injector has processed it.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePhoneImp_Factory implements Factory<ChangePhoneImp> {
  private final MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector;

  public ChangePhoneImp_Factory(MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector) {
    this.changePhoneImpMembersInjector = changePhoneImpMembersInjector;
  }

  @Override
  public ChangePhoneImp get() {
    return MembersInjectors.injectMembers(
        changePhoneImpMembersInjector, new ChangePhoneImp());
  }

  public static Factory<ChangePhoneImp> create(
      MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector) {
    return new ChangePhoneImp_Factory(changePhoneImpMembersInjector);
  }
}
