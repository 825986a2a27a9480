/*
 * Dagger factory for VedioPlayerImp. Each get call builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package cn.quametor.pbteacher.ui.activity.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VedioPlayerImp_Factory implements Factory<VedioPlayerImp> {
  private final MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector;

  public VedioPlayerImp_Factory(MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector) {
    this.vedioPlayerImpMembersInjector = vedioPlayerImpMembersInjector;
  }

  @Override
  public VedioPlayerImp get() {
    // No instance is cached here, so every call returns a separate presenter.
    return MembersInjectors.injectMembers(vedioPlayerImpMembersInjector, new VedioPlayerImp());
  }

  public static Factory<VedioPlayerImp> create(
      MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector) {
    return new VedioPlayerImp_Factory(vedioPlayerImpMembersInjector);
  }
}
