/*
 * Dagger factory for AudioPlayerImp. Each get call builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package cn.quametor.pbteacher.ui.activity.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioPlayerImp_Factory implements Factory<AudioPlayerImp> {
  private final MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector;

  public AudioPlayerImp_Factory(MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector) {
    this.audioPlayerImpMembersInjector = audioPlayerImpMembersInjector;
  }

  @Override
  public AudioPlayerImp get() {
    // No instance is cached here, so every call returns a separate presenter.
    return MembersInjectors.injectMembers(audioPlayerImpMembersInjector, new AudioPlayerImp());
  }

  public static Factory<AudioPlayerImp> create(
      MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector) {
    return new AudioPlayerImp_Factory(audioPlayerImpMembersInjector);
  }
}
