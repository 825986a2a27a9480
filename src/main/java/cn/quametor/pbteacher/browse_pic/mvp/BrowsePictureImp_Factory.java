/*
 * Builds BrowsePictureImp for Dagger. Its constructor takes no arguments, so get() needs only the
 * members injector, and nothing is cached, so every call yields a new presenter.
 */
package cn.quametor.pbteacher.browse_pic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh BrowsePictureImp, runs its members injector, and returns that same injected
 * instance.
 */
public final class BrowsePictureImp_Factory implements Factory<BrowsePictureImp> {
  /**
   * Applied to every new instance, although BrowsePictureImp declares no injected fields of its
   * own.
   */
  private final MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector;

  public BrowsePictureImp_Factory(MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    this.browsePictureImpMembersInjector = browsePictureImpMembersInjector;
  }

  @Override
  public BrowsePictureImp get() {
    return MembersInjectors.injectMembers(browsePictureImpMembersInjector, new BrowsePictureImp());
  }

  public static Factory<BrowsePictureImp> create(MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    return new BrowsePictureImp_Factory(browsePictureImpMembersInjector);
  }
}
