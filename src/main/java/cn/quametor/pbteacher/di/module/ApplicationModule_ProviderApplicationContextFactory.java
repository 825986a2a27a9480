/*
 * Dagger factory that gets the application Context from an ApplicationModule and null-checks every
 * result.
 */
package cn.quametor.pbteacher.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get(). DaggerApplicationComponent wraps it in DoubleCheck, so the
 * application context is looked up once per component.
 */
public final class ApplicationModule_ProviderApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from providerApplicationContext becomes a NullPointerException with this message, so
    // a missing Context fails at the first injection.
    return Preconditions.checkNotNull(
        module.providerApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called from DaggerApplicationComponent.initialize; it only stores the module.
   */
  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProviderApplicationContextFactory(module);
  }
}
