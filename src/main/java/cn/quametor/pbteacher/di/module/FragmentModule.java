/*
 * Gives a fragment-level graph its Fragment, its host Activity, and that same Activity as the
 * Activity-qualified Context, all read from the Fragment passed to the constructor.
 */
package cn.quametor.pbteacher.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.quametor.pbteacher.di.scope.ContextLife;
import cn.quametor.pbteacher.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment){
        this.mFragment = fragment;
    }

    @PerFragment
    @ContextLife("Activity")
    @Provides
    public Context providerActivityContext(){
        // getActivity returns null while the fragment is detached, and @PerFragment caches the
        // first result, so these providers should first be requested after the fragment is
        // attached.
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity providerActivity(){
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment providerFragment(){
        return mFragment;
    }
}
