/*
 * Dagger factory for AddressListImp. create and the constructor only keep the members injector,
 * and each get call builds a new presenter through the no-argument constructor and runs the
 * injector on it. Anything injected therefore arrives through the injector, and no two get calls
 * share an instance.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh AddressListImp, runs its members injector, and returns that same injected
 * instance.
 */
public final class AddressListImp_Factory implements Factory<AddressListImp> {
  private final MembersInjector<AddressListImp> addressListImpMembersInjector;

  public AddressListImp_Factory(MembersInjector<AddressListImp> addressListImpMembersInjector) {
    this.addressListImpMembersInjector = addressListImpMembersInjector;
  }

  @Override
  public AddressListImp get() {
    return MembersInjectors.injectMembers(addressListImpMembersInjector, new AddressListImp());
  }

  public static Factory<AddressListImp> create(MembersInjector<AddressListImp> addressListImpMembersInjector) {
    return new AddressListImp_Factory(addressListImpMembersInjector);
  }
}
