/*
 * Contract for Completable writes over Entity arrays: create-or-replace, insert, and clear.
 */
package com.syvavia.common.api

import io.reactivex.Completable

interface Database<T: Entity> {

    fun createOrReplace(entity: T): Completable
    fun createOrReplace(entities: Array<T>): Completable
    fun insert(entity: T): Completable
    fun insert(entities: Array<T>): Completable
    fun clear(): Completable

}
