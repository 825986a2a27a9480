/*
 * Passes the stored AddAddressImp provider to BaseActivity_MembersInjector.injectMPresenter for an
 * AddAddressActivity. create wraps a provider, and injectMembers rejects a null activity first.
 */
package cn.quametor.pbteacher.ui.shopping.address;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddAddressImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressImp> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressImp> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // A null activity throws a NullPointerException with this message before the provider is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
