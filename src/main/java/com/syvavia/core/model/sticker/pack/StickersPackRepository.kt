/*
 * Specializes UniqueRepository for StickersPack and overrides merge to update an existing pack in
 * place from a JSON object.
 */
package com.syvavia.core.model.sticker.pack

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge

import org.json.JSONObject

class StickersPackRepository(database: StickersPackDatabase) : UniqueRepository<StickersPack>(database) {

    /**
     * Mutates and returns the passed entity, reassigning five fields from json.merge, which
     * receives each property reference and that field's current value.
     */
    override fun merge(entity: StickersPack, json: JSONObject) =
            entity.apply {
                name = json.merge(StickersPack::name, entity.name)
                nid = json.merge(StickersPack::nid, entity.nid)
                icon = json.merge(StickersPack::icon, entity.icon)
                order = json.merge(StickersPack::order, entity.order)
                deleted = json.merge(StickersPack::deleted, entity.deleted)
            }

    override fun objectClass() = StickersPack::class.java

    override fun arrayClass() = Array<StickersPack>::class.java

}
