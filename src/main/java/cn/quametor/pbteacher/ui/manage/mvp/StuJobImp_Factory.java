/*
 * Dagger factory for StuJobImp: each get() call constructs a fresh presenter and passes it through
 * the stored members injector, returning the injected object.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StuJobImp_Factory implements Factory<StuJobImp> {
  private final MembersInjector<StuJobImp> stuJobImpMembersInjector;

  public StuJobImp_Factory(MembersInjector<StuJobImp> stuJobImpMembersInjector) {
    this.stuJobImpMembersInjector = stuJobImpMembersInjector;
  }

  @Override
  public StuJobImp get() {
    return MembersInjectors.injectMembers(
        stuJobImpMembersInjector, new StuJobImp());
  }

  /**
   * create is the static entry point and only wraps the given injector in a new factory.
   */
  public static Factory<StuJobImp> create(
      MembersInjector<StuJobImp> stuJobImpMembersInjector) {
    return new StuJobImp_Factory(stuJobImpMembersInjector);
  }
}
