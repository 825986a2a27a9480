/*
 * Dagger factory for StuUnTestListImp: get() builds a new presenter with the no-argument
 * constructor and passes it through the stored members injector, returning the injected instance.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StuUnTestListImp_Factory implements Factory<StuUnTestListImp> {
  private final MembersInjector<StuUnTestListImp> stuUnTestListImpMembersInjector;

  public StuUnTestListImp_Factory(
      MembersInjector<StuUnTestListImp> stuUnTestListImpMembersInjector) {
    this.stuUnTestListImpMembersInjector = stuUnTestListImpMembersInjector;
  }

  @Override
  public StuUnTestListImp get() {
    // No instance is cached, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        stuUnTestListImpMembersInjector, new StuUnTestListImp());
  }

  public static Factory<StuUnTestListImp> create(
      MembersInjector<StuUnTestListImp> stuUnTestListImpMembersInjector) {
    return new StuUnTestListImp_Factory(stuUnTestListImpMembersInjector);
  }
}
