/*
 * Declares the network source that returns the raw sticker-pack JSON array.
 */
package com.syvavia.feature.authorized.sticker.repository

import io.reactivex.Single

import org.json.JSONArray

interface StickerPackRemoteRepository {

  fun get(): Single<JSONArray>
}
