package com.syvavia.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation applied to a {@link io.realm.RealmModel} class which HAS TO HAVE the keyword {@code static final int} called FIELD_NAME
 * for every field (DDM).
 * This generates getters and setters as well as field name definitions, avoiding the manual necessity of manually writing this repetitive code.
 */
@Retention(RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
public @interface RealmGetterAndSetter {}
