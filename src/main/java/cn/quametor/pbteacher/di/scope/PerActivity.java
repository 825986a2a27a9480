/*
 * Scope for ActivityComponent: bindings marked with it are created once per component instance and
 * live as long as that component.
 */
package cn.quametor.pbteacher.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
