/*
 * Qualifier that separates Context bindings by their string value, so "Application" and "Activity"
 * contexts can coexist in one graph; a binding matches a request only when the values are equal.
 */
package cn.quametor.pbteacher.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 自定义限定符,区分不同的 Context
 */

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)  //注解会在class字节码文件中存在,在运行时可以通过反射获取到
public @interface ContextLife {
    String value() default "Application";   //默认注解内容
}
