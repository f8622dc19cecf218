package com.syvavia.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as local only for RealmGetterAndSetterProcessor
 */
@Retention(value = RetentionPolicy.CLASS)
@Target(
    value = {ElementType.FIELD})
public @interface Local {}
