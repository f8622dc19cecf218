/*
 * Declares the storage contract for StickersPack entities as an abstract UniqueDatabase; every
 * inherited operation is re-declared abstract, so an implementation must supply each one.
 */
package com.syvavia.core.model.sticker.pack

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class StickersPackDatabase : UniqueDatabase<StickersPack> {

    abstract override fun insert(entity : StickersPack): Completable

    abstract override fun insert(entities: Array<StickersPack>): Completable

    abstract override fun createOrReplace(entity : StickersPack): Completable

    abstract override fun createOrReplace(entities: Array<StickersPack>): Completable

    /**
     * singleById emits one result, while flowableById returns a Flowable that can keep emitting.
     */
    abstract override fun singleById(id: String): Single<StickersPack>

    abstract override fun flowableById(id: String): Flowable<StickersPack>

    abstract override fun singleByIds(ids: List<String>): Single<List<StickersPack>>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<StickersPack>>

    /**
     * Returns a Completable, which signals only completion or an error.
     */
    abstract override fun clear(): Completable

}
