/*
 * Declares the storage contract for TagType entities as an abstract UniqueDatabase, re-declaring
 * every inherited operation abstract so implementations must provide each.
 */
package com.syvavia.core.model.tagtype

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class TagTypeDatabase : UniqueDatabase<TagType> {

    /**
     * Both insert and createOrReplace come as single-entity and array overloads, all returning
     * Completable.
     */
    abstract override fun insert(entity : TagType): Completable

    abstract override fun insert(entities: Array<TagType>): Completable

    abstract override fun createOrReplace(entity : TagType): Completable

    abstract override fun createOrReplace(entities: Array<TagType>): Completable

    abstract override fun singleById(id: String): Single<TagType>

    abstract override fun flowableById(id: String): Flowable<TagType>

    abstract override fun singleByIds(ids: List<String>): Single<List<TagType>>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<TagType>>

    abstract override fun clear(): Completable

}
