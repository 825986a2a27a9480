/*
 * Supplies MyPointsImp to the dependency graph. Each get() call creates a new presenter and passes
 * it through the stored members injector, so no instance is shared between calls.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPointsImp_Factory implements Factory<MyPointsImp> {
  private final MembersInjector<MyPointsImp> myPointsImpMembersInjector;

  public MyPointsImp_Factory(MembersInjector<MyPointsImp> myPointsImpMembersInjector) {
    this.myPointsImpMembersInjector = myPointsImpMembersInjector;
  }

  @Override
  public MyPointsImp get() {
    return MembersInjectors.injectMembers(
        myPointsImpMembersInjector, new MyPointsImp());
  }

  public static Factory<MyPointsImp> create(MembersInjector<MyPointsImp> myPointsImpMembersInjector) {
    return new MyPointsImp_Factory(myPointsImpMembersInjector);
  }
}
