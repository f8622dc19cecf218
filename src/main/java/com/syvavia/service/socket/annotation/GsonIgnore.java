/*
 * Marker annotation for fields, kept at runtime so reflective code can find the fields marked with
 * it.
 */
package com.syvavia.service.socket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface GsonIgnore {
}
