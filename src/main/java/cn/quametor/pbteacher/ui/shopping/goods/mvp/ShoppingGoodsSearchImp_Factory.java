/*
 * Supplies ShoppingGoodsSearchImp instances for dependency injection. Each get call constructs a
 * new presenter with the no-argument constructor, runs MembersInjectors.injectMembers with the
 * stored members injector on it and returns that object, so each call yields a distinct instance;
 * create is a static wrapper around the constructor.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingGoodsSearchImp_Factory implements Factory<ShoppingGoodsSearchImp> {
  private final MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector;

  public ShoppingGoodsSearchImp_Factory(
      MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector) {
    this.shoppingGoodsSearchImpMembersInjector = shoppingGoodsSearchImpMembersInjector;
  }

  @Override
  public ShoppingGoodsSearchImp get() {
    return MembersInjectors.injectMembers(
        shoppingGoodsSearchImpMembersInjector, new ShoppingGoodsSearchImp());
  }

  public static Factory<ShoppingGoodsSearchImp> create(
      MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector) {
    return new ShoppingGoodsSearchImp_Factory(shoppingGoodsSearchImpMembersInjector);
  }
}
