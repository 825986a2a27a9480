/*
 * Supplies SplashImp instances for Dagger: each get() call builds a new presenter and runs the
 * stored members injector over it before returning it; create() is a static shorthand for the
 * constructor.
 */
package cn.quametor.pbteacher.ui.guide.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashImp_Factory implements Factory<SplashImp> {
  private final MembersInjector<SplashImp> splashImpMembersInjector;

  public SplashImp_Factory(MembersInjector<SplashImp> splashImpMembersInjector) {
    this.splashImpMembersInjector = splashImpMembersInjector;
  }

  @Override
  public SplashImp get() {
    return MembersInjectors.injectMembers(splashImpMembersInjector, new SplashImp());
  }

  public static Factory<SplashImp> create(MembersInjector<SplashImp> splashImpMembersInjector) {
    return new SplashImp_Factory(splashImpMembersInjector);
  }
}
