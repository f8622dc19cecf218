/*
 * Same Completable write contract as Database, but batch calls take a List instead of an Array.
 */
package com.syvavia.common.api

import io.reactivex.Completable

interface Repository<T: Entity> {

    fun createOrReplace(entity: T): Completable
    fun createOrReplace(entities: List<T>): Completable
    fun insert(entity: T): Completable
    fun insert(entities: List<T>): Completable
    fun clear(): Completable

}
