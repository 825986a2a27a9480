/*
 * Supplies SelectLoginRoleImp instances for Dagger: each get() call constructs a new presenter,
 * runs the stored members injector over it, and then returns it, so no instance is shared between
 * calls.
 */
package cn.quametor.pbteacher.ui.guide.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectLoginRoleImp_Factory implements Factory<SelectLoginRoleImp> {
  private final MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector;

  public SelectLoginRoleImp_Factory(MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector) {
    this.selectLoginRoleImpMembersInjector = selectLoginRoleImpMembersInjector;
  }

  @Override
  public SelectLoginRoleImp get() {
    return MembersInjectors.injectMembers(
        selectLoginRoleImpMembersInjector, new SelectLoginRoleImp());
  }

  /**
   * Static shorthand for the constructor, taking the injector that get() later applies.
   */
  public static Factory<SelectLoginRoleImp> create(
      MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector) {
    return new SelectLoginRoleImp_Factory(selectLoginRoleImpMembersInjector);
  }
}
