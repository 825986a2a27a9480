/*
 * Dagger factory for OrderDetailImp; the injector given to create or the constructor is kept and
 * reused by every get call, so all presenters it builds are injected alike.
 */
package cn.quametor.pbteacher.ui.shopping.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh OrderDetailImp, runs its members injector, and returns that same injected
 * instance.
 */
public final class OrderDetailImp_Factory implements Factory<OrderDetailImp> {
  private final MembersInjector<OrderDetailImp> orderDetailImpMembersInjector;

  public OrderDetailImp_Factory(MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    this.orderDetailImpMembersInjector = orderDetailImpMembersInjector;
  }

  @Override
  public OrderDetailImp get() {
    return MembersInjectors.injectMembers(orderDetailImpMembersInjector, new OrderDetailImp());
  }

  /**
   * A static shortcut for the constructor; each call makes a separate factory.
   */
  public static Factory<OrderDetailImp> create(MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    return new OrderDetailImp_Factory(orderDetailImpMembersInjector);
  }
}
