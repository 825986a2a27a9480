/*
 * Provides AboutImp instances for Dagger. Each get builds a new AboutImp and runs the stored
 * members injector on it before returning it, so every call yields a separate presenter.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutImp_Factory implements Factory<AboutImp> {
  private final MembersInjector<AboutImp> aboutImpMembersInjector;

  public AboutImp_Factory(MembersInjector<AboutImp> aboutImpMembersInjector) {
    this.aboutImpMembersInjector = aboutImpMembersInjector;
  }

  @Override
  public AboutImp get() {
    return MembersInjectors.injectMembers(aboutImpMembersInjector, new AboutImp());
  }

  public static Factory<AboutImp> create(MembersInjector<AboutImp> aboutImpMembersInjector) {
    return new AboutImp_Factory(aboutImpMembersInjector);
  }
}
