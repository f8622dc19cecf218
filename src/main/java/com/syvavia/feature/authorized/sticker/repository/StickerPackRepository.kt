/*
 * Declares the sticker-pack repository the use cases depend on: local reads plus a fetch that
 * refreshes storage.
 */
package com.syvavia.feature.authorized.sticker.repository

import com.syvavia.model.StickerPackDB

import io.reactivex.Completable
import io.reactivex.Single

interface StickerPackRepository {

  fun getAllAsSingle(): Single<List<StickerPackDB>>
  fun getAll(): List<StickerPackDB>
  fun fetch(): Completable
}
