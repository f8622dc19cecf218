/*
 * Saves a JSON array of sticker packs: the raw array goes to the pack repository, while Gson
 * parses it into pack-tagged stickers for the sticker repository.
 */
package com.syvavia.core.domain.sticker

import com.syvavia.common.api.EntityField
import com.syvavia.core.model.sticker.Sticker
import com.google.gson.Gson
import io.reactivex.Completable
import javax.inject.Inject
import org.json.JSONArray

class StickersSaveFromJson @Inject constructor(
        private val stickerDomain: StickerDomain
) {

    /**
     * Both writes run concurrently, unordered; the result fails if either fails. arrayToStickers
     * runs eagerly, so a parse error throws here, not inside the Completable.
     */
    fun execute(jsonArray: JSONArray): Completable =
            Completable.mergeArray(
                stickerDomain.stickersPackRepository.createOrUpdate(jsonArray),
                stickerDomain.stickerRepository.createOrReplace(arrayToStickers(jsonArray))
            )

    // Each pack's stickers are tagged with the pack id, then all packs are flattened into one list.
    private fun arrayToStickers(jsonArray: JSONArray): List<Sticker> {
        // Missing _id or stickers keys keep the defaults below.
        val stickersList = Gson().fromJson(jsonArray.toString(), Array<StickerTempObject>::class.java)
                                    .map {
                                        it.stickers.forEach { sticker ->
                                            sticker.packId = it._id
                                        }
                                        // Example: pack {_id:"a", stickers:[s1,s2]} yields s1 and
                                        // s2 with packId "a".
                                        return@map it.stickers
                                    }
        // Packs with 2 and 3 stickers give 5; an empty array gives an empty list.
        return stickersList.flatten()
    }

    private class StickerTempObject {
        var _id: String = ""
        var stickers: List<Sticker> = listOf()
    }

    enum class Field(override val fieldName: String) : EntityField {
        Stickers("stickers");
    }
}
