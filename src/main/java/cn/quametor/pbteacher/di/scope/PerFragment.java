/*
 * Scope carried by FragmentModule's providers: each is cached per instance of the component that
 * installs that module.
 */
package cn.quametor.pbteacher.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
