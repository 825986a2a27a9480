/*
 * Dagger factory that gets the Activity held by an ActivityModule and refuses to hand out null.
 */
package cn.quametor.pbteacher.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get(). DaggerActivityComponent wraps it in DoubleCheck, so the module
 * method runs once per component.
 */
public final class ActivityModule_ProviderActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProviderActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected as null.
    return Preconditions.checkNotNull(
        module.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the module method runs later, on each get().
   */
  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProviderActivityFactory(module);
  }
}
