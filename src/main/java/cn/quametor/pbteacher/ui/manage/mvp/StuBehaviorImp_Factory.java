/*
 * Dagger factory that produces StuBehaviorImp presenters: get() builds a new instance with the
 * no-argument constructor and runs it through the stored members injector before returning it.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StuBehaviorImp_Factory implements Factory<StuBehaviorImp> {
  private final MembersInjector<StuBehaviorImp> stuBehaviorImpMembersInjector;

  public StuBehaviorImp_Factory(MembersInjector<StuBehaviorImp> stuBehaviorImpMembersInjector) {
    this.stuBehaviorImpMembersInjector = stuBehaviorImpMembersInjector;
  }

  @Override
  public StuBehaviorImp get() {
    // A new object is made on every call, so this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        stuBehaviorImpMembersInjector, new StuBehaviorImp());
  }

  public static Factory<StuBehaviorImp> create(
      MembersInjector<StuBehaviorImp> stuBehaviorImpMembersInjector) {
    return new StuBehaviorImp_Factory(stuBehaviorImpMembersInjector);
  }
}
