/*
 * Supplies ShoppingGoodsDetailImp instances for dependency injection. get creates a fresh instance
 * on every call through the no-argument constructor, then passes it with the stored members
 * injector to MembersInjectors.injectMembers and returns the result; create wraps the constructor
 * as a static shortcut.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingGoodsDetailImp_Factory implements Factory<ShoppingGoodsDetailImp> {
  private final MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector;

  public ShoppingGoodsDetailImp_Factory(
      MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector) {
    this.shoppingGoodsDetailImpMembersInjector = shoppingGoodsDetailImpMembersInjector;
  }

  @Override
  public ShoppingGoodsDetailImp get() {
    return MembersInjectors.injectMembers(
        shoppingGoodsDetailImpMembersInjector, new ShoppingGoodsDetailImp());
  }

  public static Factory<ShoppingGoodsDetailImp> create(
      MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector) {
    return new ShoppingGoodsDetailImp_Factory(shoppingGoodsDetailImpMembersInjector);
  }
}
