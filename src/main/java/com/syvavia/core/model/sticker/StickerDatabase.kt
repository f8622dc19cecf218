/*
 * Declares the storage contract for Sticker entities as an abstract UniqueDatabase, re-declaring
 * every inherited operation abstract so an implementation must supply each one.
 */
package com.syvavia.core.model.sticker

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class StickerDatabase : UniqueDatabase<Sticker> {

    abstract override fun insert(entity : Sticker): Completable

    abstract override fun insert(entities: Array<Sticker>): Completable

    abstract override fun createOrReplace(entity : Sticker): Completable

    abstract override fun createOrReplace(entities: Array<Sticker>): Completable

    /**
     * singleById emits one result, while flowableById returns a Flowable that can emit repeatedly
     * as a stream.
     */
    abstract override fun singleById(id: String): Single<Sticker>

    abstract override fun flowableById(id: String): Flowable<Sticker>

    abstract override fun singleByIds(ids: List<String>): Single<List<Sticker>>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<Sticker>>

    abstract override fun clear(): Completable

}
