/*
 * Bundles the sticker and sticker-pack repositories for injection into sticker use cases, with
 * internal fields readable only within this compilation module.
 */
package com.syvavia.core.domain.sticker

import com.syvavia.core.model.sticker.StickerRepository
import com.syvavia.core.model.sticker.pack.StickersPackRepository
import javax.inject.Inject

data class StickerDomain @Inject constructor (
        internal val stickerRepository: StickerRepository,
        internal val stickersPackRepository: StickersPackRepository
)
