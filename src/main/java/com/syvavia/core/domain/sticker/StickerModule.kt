/*
 * Dagger module with no bindings of its own, only including the sticker and sticker-pack scope
 * modules.
 */
package com.syvavia.core.domain.sticker

import com.syvavia.core.model.sticker.StickerScope
import com.syvavia.core.model.sticker.pack.StickersPackScope
import dagger.Module

@Module(includes = [
    StickerScope::class,
    StickersPackScope::class
])
class StickerModule
