/*
 * Database of IdentifiableEntity types that adds reads by one id or an id list, as a Flowable or a
 * Single.
 */
package com.syvavia.common.api

import io.reactivex.Flowable
import io.reactivex.Single

interface UniqueDatabase<T: IdentifiableEntity>: Database<T> {
    
    fun flowableById(id: String): Flowable<T>
    fun flowableByIds(ids: List<String>): Flowable<List<T>>

    fun singleById(id: String): Single<T>
    fun singleByIds(ids: List<String>): Single<List<T>>

}
