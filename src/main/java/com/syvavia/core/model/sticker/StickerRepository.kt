/*
 * Specializes UniqueRepository for Sticker over a StickerDatabase, supplying the element and array
 * classes.
 */
package com.syvavia.core.model.sticker

import com.syvavia.common.UniqueRepository

class StickerRepository(database: StickerDatabase) : UniqueRepository<Sticker>(database) {

    override fun objectClass() = Sticker::class.java

    override fun arrayClass() = Array<Sticker>::class.java

}
