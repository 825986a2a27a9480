/*
 * Dagger factory that gets the Activity Context from an ActivityModule and fails fast rather than
 * handing out null.
 */
package cn.quametor.pbteacher.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get(). DaggerActivityComponent wraps it in DoubleCheck, so the module
 * method runs once per component.
 */
public final class ActivityModule_ProviderActivityContextFactory implements Factory<Context> {
  /**
   * Fixed at construction; every get() calls into this module.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // If the module returns null, this throws NullPointerException with the message shown, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.providerActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProviderActivityContextFactory(module);
  }
}
