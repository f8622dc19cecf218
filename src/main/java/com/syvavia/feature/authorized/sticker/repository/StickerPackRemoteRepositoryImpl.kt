/*
 * Requests sticker packs over RxEkoStream and turns the reply into the array that local storage
 * saves. The reply's first result is cast to a JSON object and its stickerPacks array is taken.
 * Each pack is then copied into a new array with its position recorded.
 */
package com.syvavia.feature.authorized.sticker.repository

import com.syvavia.Stream.RxEkoStream
import com.syvavia.sticker.StickerRequestAction

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class StickerPackRemoteRepositoryImpl : StickerPackRemoteRepository {

  override fun get(): Single<JSONArray> {
    return RxEkoStream.send(StickerRequestAction.GET_PACKS)
            .map { it.result1.get() as JSONObject }
            .map { jsonObject -> jsonObject.optJSONArray("stickerPacks") }
            .map { jsonArray ->
              jsonArray.let {
                val targetArray = JSONArray()
                val iterator = (0 until jsonArray.length()).iterator()
                while (iterator.hasNext()) {
                  val index = iterator.next()
                  val jsonObject = jsonArray.get(index) as JSONObject
                  // The server's position becomes the pack's order value; for example, the third
                  // pack in the array gets 2.
                  jsonObject.put("order", index)
                  targetArray.put(jsonObject)
                }
                return@map targetArray
              }
            }
  }
}
