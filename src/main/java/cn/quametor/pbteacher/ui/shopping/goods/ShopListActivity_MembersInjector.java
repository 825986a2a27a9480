/*
 * Puts a presenter into a ShopListActivity. It keeps a Provider of ShopListImp, and injectMembers
 * passes the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShopListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<ShopListImp> mPresenterProvider;

  public ShopListActivity_MembersInjector(Provider<ShopListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopListActivity> create(Provider<ShopListImp> mPresenterProvider) {
    return new ShopListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
