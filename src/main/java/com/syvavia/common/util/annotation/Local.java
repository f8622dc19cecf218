/*
 * Marker annotation for fields, recorded in class files but not retained for runtime reflection.
 */
package com.syvavia.common.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Local {
}
