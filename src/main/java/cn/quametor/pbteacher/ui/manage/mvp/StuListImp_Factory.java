/*
 * Dagger factory for StuListImp: get() creates a new presenter on every call and runs it through
 * the stored members injector before returning it.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StuListImp_Factory implements Factory<StuListImp> {
  private final MembersInjector<StuListImp> stuListImpMembersInjector;

  public StuListImp_Factory(MembersInjector<StuListImp> stuListImpMembersInjector) {
    this.stuListImpMembersInjector = stuListImpMembersInjector;
  }

  @Override
  public StuListImp get() {
    return MembersInjectors.injectMembers(
        stuListImpMembersInjector, new StuListImp());
  }

  /**
   * create only wraps the supplied injector in a new factory.
   */
  public static Factory<StuListImp> create(
      MembersInjector<StuListImp> stuListImpMembersInjector) {
    return new StuListImp_Factory(stuListImpMembersInjector);
  }
}
