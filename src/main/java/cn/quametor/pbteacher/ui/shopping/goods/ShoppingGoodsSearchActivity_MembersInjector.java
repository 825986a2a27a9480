/*
 * Puts a presenter into a ShoppingGoodsSearchActivity. It keeps a Provider of
 * ShoppingGoodsSearchImp set at construction, and injectMembers hands the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsSearchImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingGoodsSearchActivity_MembersInjector
    implements MembersInjector<ShoppingGoodsSearchActivity> {
  private final Provider<ShoppingGoodsSearchImp> mPresenterProvider;

  public ShoppingGoodsSearchActivity_MembersInjector(
      Provider<ShoppingGoodsSearchImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingGoodsSearchActivity> create(
      Provider<ShoppingGoodsSearchImp> mPresenterProvider) {
    return new ShoppingGoodsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingGoodsSearchActivity instance) {
    // A null activity fails at once with NullPointerException, so injectMPresenter is never called
    // with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
