/*
 * Fills in an OrderConfirmActivity's presenter after the activity is constructed. The constructor,
 * or create, stores a presenter provider, and each injectMembers call hands that provider and the
 * instance to the base activity's injector. Nothing else on the activity is set here, so any other
 * field it needs must be set elsewhere.
 */
package cn.quametor.pbteacher.ui.shopping.order;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.order.bean.PaymentImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector. A null instance throws
 * NullPointerException before anything is set.
 */
public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  /**
   * Only stored here; construction never obtains a presenter from it.
   */
  private final Provider<PaymentImp> mPresenterProvider;

  public OrderConfirmActivity_MembersInjector(Provider<PaymentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(Provider<PaymentImp> mPresenterProvider) {
    return new OrderConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
