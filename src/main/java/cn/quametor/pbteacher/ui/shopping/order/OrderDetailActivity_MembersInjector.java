/*
 * Fills in an OrderDetailActivity's presenter after construction. The constructor, or create,
 * keeps a presenter provider, and injectMembers passes that provider and the instance to the base
 * activity's injector. No other activity field is set here, so a new injected field on the
 * activity would need its own step.
 */
package cn.quametor.pbteacher.ui.shopping.order;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.order.mvp.OrderDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector. A null instance throws
 * NullPointerException before anything is set.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  /**
   * Kept for later injection; no presenter is requested when this injector is built.
   */
  private final Provider<OrderDetailImp> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailImp> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
