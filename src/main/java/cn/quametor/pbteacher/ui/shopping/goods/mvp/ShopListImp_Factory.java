/*
 * Supplies ShopListImp instances for dependency injection: each get call builds a new instance
 * with the no-argument constructor and runs the stored members injector on it before returning it,
 * and create is a static shortcut for the constructor.
 */
package cn.quametor.pbteacher.ui.shopping.goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShopListImp_Factory implements Factory<ShopListImp> {
  private final MembersInjector<ShopListImp> shopListImpMembersInjector;

  public ShopListImp_Factory(MembersInjector<ShopListImp> shopListImpMembersInjector) {
    this.shopListImpMembersInjector = shopListImpMembersInjector;
  }

  @Override
  public ShopListImp get() {
    return MembersInjectors.injectMembers(shopListImpMembersInjector, new ShopListImp());
  }

  public static Factory<ShopListImp> create(
      MembersInjector<ShopListImp> shopListImpMembersInjector) {
    return new ShopListImp_Factory(shopListImpMembersInjector);
  }
}
