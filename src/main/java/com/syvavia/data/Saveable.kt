/*
 * Contract for persisting a value of type T, finishing through a Completable.
 */
package com.syvavia.data

import io.reactivex.Completable

interface Saveable<T> {

    fun save(json: T): Completable
}
