/*
 * Supplies MyOrderImp instances to the dependency graph. Each get() constructs a fresh presenter,
 * then runs the stored members injector over it before returning it.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderImp_Factory implements Factory<MyOrderImp> {
  private final MembersInjector<MyOrderImp> myOrderImpMembersInjector;

  public MyOrderImp_Factory(MembersInjector<MyOrderImp> myOrderImpMembersInjector) {
    this.myOrderImpMembersInjector = myOrderImpMembersInjector;
  }

  @Override
  public MyOrderImp get() {
    return MembersInjectors.injectMembers(
        myOrderImpMembersInjector, new MyOrderImp());
  }

  /**
   * The graph calls this static method to build the factory around a members injector.
   */
  public static Factory<MyOrderImp> create(MembersInjector<MyOrderImp> myOrderImpMembersInjector) {
    return new MyOrderImp_Factory(myOrderImpMembersInjector);
  }
}
