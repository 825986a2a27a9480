/*
 * Builds the AddressListActivity injector from a presenter Provider; create is a static factory
 * that does the same as the constructor. injectMembers passes the provider itself rather than a
 * built presenter, leaving when get() is called to BaseActivity_MembersInjector.
 */
package cn.quametor.pbteacher.ui.shopping.address;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddressListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector. A null instance throws
 * NullPointerException before anything is set.
 */
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  /**
   * Held for the injector's life and passed on unchanged on every injectMembers call.
   */
  private final Provider<AddressListImp> mPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<AddressListImp> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
