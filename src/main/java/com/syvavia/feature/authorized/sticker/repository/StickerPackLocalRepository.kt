/*
 * Defines local sticker-pack storage: reading stored packs synchronously or as a Single, and
 * saving raw JSON arrays.
 */
package com.syvavia.feature.authorized.sticker.repository

import com.syvavia.model.StickerPackDB

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONArray

interface StickerPackLocalRepository {

  fun getAllAsSingle(): Single<List<StickerPackDB>>
  fun getAll(): List<StickerPackDB>
  fun save(json: JSONArray): Completable
}
