/*
 * Root application-scoped graph, built from ApplicationModule; its single provision method is what
 * lets dependent components such as ActivityComponent receive the application Context.
 */
package cn.quametor.pbteacher.di.component;

import android.content.Context;

import cn.quametor.pbteacher.di.module.ApplicationModule;
import cn.quametor.pbteacher.di.scope.ContextLife;
import cn.quametor.pbteacher.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ContextLife("Application")
    Context getApplication();
}
