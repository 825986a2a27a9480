/*
 * Hands out DynamicImp presenters: get builds a fresh instance on each call and applies the stored
 * members injector to it before returning it, and create wraps an injector in a new factory.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicImp_Factory implements Factory<DynamicImp> {
  private final MembersInjector<DynamicImp> dynamicImpMembersInjector;

  public DynamicImp_Factory(MembersInjector<DynamicImp> dynamicImpMembersInjector) {
    this.dynamicImpMembersInjector = dynamicImpMembersInjector;
  }

  @Override
  public DynamicImp get() {
    return MembersInjectors.injectMembers(dynamicImpMembersInjector, new DynamicImp());
  }

  public static Factory<DynamicImp> create(MembersInjector<DynamicImp> dynamicImpMembersInjector) {
    return new DynamicImp_Factory(dynamicImpMembersInjector);
  }
}
