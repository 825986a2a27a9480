/*
 * Dagger factory for PaymentImp; create is a static shortcut for the constructor.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh PaymentImp, runs its members injector, and returns that same injected
 * instance.
 */
public final class PaymentImp_Factory implements Factory<PaymentImp> {
  /**
   * Given once at construction and reused for every instance that get builds.
   */
  private final MembersInjector<PaymentImp> paymentImpMembersInjector;

  public PaymentImp_Factory(MembersInjector<PaymentImp> paymentImpMembersInjector) {
    this.paymentImpMembersInjector = paymentImpMembersInjector;
  }

  @Override
  public PaymentImp get() {
    return MembersInjectors.injectMembers(paymentImpMembersInjector, new PaymentImp());
  }

  /**
   * Each create call makes a new factory; factories share nothing but the injector passed in.
   */
  public static Factory<PaymentImp> create(MembersInjector<PaymentImp> paymentImpMembersInjector) {
    return new PaymentImp_Factory(paymentImpMembersInjector);
  }
}
