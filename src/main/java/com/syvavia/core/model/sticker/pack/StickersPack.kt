package com.syvavia.core.model.sticker.pack

import com.syvavia.common.api.IdentifiableEntity

/**
 * A pack of stickers, stored in the StickersPack table.
 */
class StickersPack(override var _id: String) : IdentifiableEntity {

    constructor() : this("this_entity_has_no_id")

    var name: String? = ""
    var nid: String? = ""
    var icon: String? = ""
    var order: Int? = 0
    var deleted: Boolean? = false

}
