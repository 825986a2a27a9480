/*
 * Dagger module that hands the one Activity it was built with to the graph, both as a Context
 * marked ContextLife("Activity") and as an Activity.
 */
package cn.quametor.pbteacher.di.module;

import android.app.Activity;
import android.content.Context;

import cn.quametor.pbteacher.di.scope.ContextLife;
import cn.quametor.pbteacher.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Both provider methods return this same object, so the marked Context and the Activity are
     * one instance.
     */
    private Activity mActivity;

    /**
     * Built by the base activities in onCreate with the activity itself.
     */
    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @PerActivity
    @ContextLife("Activity")
    @Provides
    public Context providerActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity providerActivity() {
        return mActivity;
    }
}
