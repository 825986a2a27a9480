/*
 * Supplies DynamicDetailImp instances to the dependency graph. Each get call builds a new
 * presenter and runs the stored members injector on it before returning it, so any fields filled
 * by injection are set by the time the caller receives the object. create is the static entry
 * point that wraps a given injector in this factory.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicDetailImp_Factory implements Factory<DynamicDetailImp> {
  private final MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector;

  public DynamicDetailImp_Factory(MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector) {
    this.dynamicDetailImpMembersInjector = dynamicDetailImpMembersInjector;
  }

  @Override
  public DynamicDetailImp get() {
    return MembersInjectors.injectMembers(dynamicDetailImpMembersInjector, new DynamicDetailImp());
  }

  public static Factory<DynamicDetailImp> create(
      MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector) {
    return new DynamicDetailImp_Factory(dynamicDetailImpMembersInjector);
  }
}
