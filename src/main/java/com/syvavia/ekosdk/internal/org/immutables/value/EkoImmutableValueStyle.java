/*
 * Marker annotation for packages and types, recorded in class files but not kept for runtime
 * reflection.
 */
package com.syvavia.ekosdk.internal.org.immutables.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface EkoImmutableValueStyle {
}
