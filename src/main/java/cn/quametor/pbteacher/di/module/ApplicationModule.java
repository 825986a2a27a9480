/*
 * Supplies the application Context to the app-wide graph from the APP instance given at
 * construction. @PerApp caches the returned Context, so every request within one
 * ApplicationComponent gets the same object.
 */
package cn.quametor.pbteacher.di.module;

import android.content.Context;

import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.di.scope.ContextLife;
import cn.quametor.pbteacher.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private APP mApplication;

    public ApplicationModule(APP application) {
        mApplication = application;
    }

    @PerApp
    @ContextLife("Application")
    @Provides
    public Context providerApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
