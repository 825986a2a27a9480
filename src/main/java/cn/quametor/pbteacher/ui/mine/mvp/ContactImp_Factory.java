/*
 * Creates ContactImp presenters for Dagger. Each get constructs a new ContactImp and runs the
 * stored members injector on it before returning it, so callers never share an instance. create is
 * the static entry point that stores that injector.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactImp_Factory implements Factory<ContactImp> {
  private final MembersInjector<ContactImp> contactImpMembersInjector;

  public ContactImp_Factory(MembersInjector<ContactImp> contactImpMembersInjector) {
    this.contactImpMembersInjector = contactImpMembersInjector;
  }

  @Override
  public ContactImp get() {
    return MembersInjectors.injectMembers(contactImpMembersInjector, new ContactImp());
  }

  public static Factory<ContactImp> create(MembersInjector<ContactImp> contactImpMembersInjector) {
    return new ContactImp_Factory(contactImpMembersInjector);
  }
}
