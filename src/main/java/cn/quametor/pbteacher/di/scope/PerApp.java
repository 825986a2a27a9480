/*
 * Scope for the application-wide component: a @PerApp binding is built once and then shared for
 * that component's whole lifetime.
 */
package cn.quametor.pbteacher.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
