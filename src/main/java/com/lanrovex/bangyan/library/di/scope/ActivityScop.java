/*
 * Custom javax.inject scope kept at runtime; bindings marked with it share one instance per scoped
 * component.
 */
package com.lanrovex.bangyan.library.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ActivityScop {
}
