/*
 * Dagger factory for VideoPlayImp. Each get call builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package cn.quametor.pbteacher.ui.activity.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPlayImp_Factory implements Factory<VideoPlayImp> {
  private final MembersInjector<VideoPlayImp> videoPlayImpMembersInjector;

  public VideoPlayImp_Factory(MembersInjector<VideoPlayImp> videoPlayImpMembersInjector) {
    this.videoPlayImpMembersInjector = videoPlayImpMembersInjector;
  }

  @Override
  public VideoPlayImp get() {
    // No instance is cached here, so every call returns a separate presenter.
    return MembersInjectors.injectMembers(videoPlayImpMembersInjector, new VideoPlayImp());
  }

  public static Factory<VideoPlayImp> create(
      MembersInjector<VideoPlayImp> videoPlayImpMembersInjector) {
    return new VideoPlayImp_Factory(videoPlayImpMembersInjector);
  }
}
