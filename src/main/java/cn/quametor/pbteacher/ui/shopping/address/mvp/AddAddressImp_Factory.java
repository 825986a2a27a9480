/*
 * Dagger factory for AddAddressImp. Both create and the constructor only store the members
 * injector. Every get call builds a new presenter and passes it through that injector, so two get
 * calls return two distinct presenters.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh AddAddressImp, runs its members injector, and returns that same injected
 * instance.
 */
public final class AddAddressImp_Factory implements Factory<AddAddressImp> {
  private final MembersInjector<AddAddressImp> addAddressImpMembersInjector;

  public AddAddressImp_Factory(MembersInjector<AddAddressImp> addAddressImpMembersInjector) {
    this.addAddressImpMembersInjector = addAddressImpMembersInjector;
  }

  @Override
  public AddAddressImp get() {
    return MembersInjectors.injectMembers(addAddressImpMembersInjector, new AddAddressImp());
  }

  /**
   * Static entry point that does the same as calling the constructor; the injector passed in is
   * kept for the factory's whole lifetime.
   */
  public static Factory<AddAddressImp> create(MembersInjector<AddAddressImp> addAddressImpMembersInjector) {
    return new AddAddressImp_Factory(addAddressImpMembersInjector);
  }
}
