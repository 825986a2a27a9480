/*
 * Dagger component that serves the application Context. Builder.build refuses to run without an
 * ApplicationModule. The constructor then runs initialize, which wraps the module's factory in
 * DoubleCheck, and getApplication reads through that cached provider.
 */
package cn.quametor.pbteacher.di.component;

import android.content.Context;

import cn.quametor.pbteacher.di.module.ApplicationModule;
import cn.quametor.pbteacher.di.module.ApplicationModule_ProviderApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built once by APP.onCreate. Its only binding is the application Context, cached per component
 * because the module method is @PerApp.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Set once in initialize. DoubleCheck calls the factory on the first get and returns the same
   * Context afterwards, locking so that concurrent first calls still see one instance.
   */
  private Provider<Context> providerApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providerApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    return providerApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // The setter already rejects null, so this check catches a builder whose setter was never
      // called, and puts ApplicationModule's canonical name in the message.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
