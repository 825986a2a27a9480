/*
 * Puts a presenter into a ShoppingGoodsDetailActivity. It holds a Provider of
 * ShoppingGoodsDetailImp for its whole life, and injectMembers hands the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingGoodsDetailActivity_MembersInjector
    implements MembersInjector<ShoppingGoodsDetailActivity> {
  private final Provider<ShoppingGoodsDetailImp> mPresenterProvider;

  public ShoppingGoodsDetailActivity_MembersInjector(
      Provider<ShoppingGoodsDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingGoodsDetailActivity> create(
      Provider<ShoppingGoodsDetailImp> mPresenterProvider) {
    return new ShoppingGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingGoodsDetailActivity instance) {
    // A null activity fails at once with NullPointerException, so injectMPresenter is never called
    // with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
