/*
 * Builds sticker references of the form "packId/stickerId" and turns them into URLs under the
 * stickers base path.
 */
package com.syvavia.util

import com.syvavia.model.StickerDB

object Stickers {

    const val unknown = "default/0"

    /**
     * If either argument is null, the result is unknown, so path(null, s) gives stickers() +
     * "default/0".
     */
    fun reference(stickerPackId: String?, sticker: StickerDB?) =
            if (stickerPackId != null && sticker != null) "$stickerPackId/${sticker._id}" else unknown

    fun path(stickerPackId: String?, sticker: StickerDB?) =
            path(reference(stickerPackId, sticker))

    fun path(reference: String): String =
            Urls.stickers() + reference
}
