/*
 * Generic single-method interface whose create() supplies a T on each call.
 */
package com.syvavia.common.util.api;

public interface Factory<T> {

    T create();

}
