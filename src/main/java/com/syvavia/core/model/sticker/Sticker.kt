/*
 * Holds one sticker's data; each nullable field starts non-null, and each require accessor returns
 * the field or a fixed default when it is null.
 */
package com.syvavia.core.model.sticker

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.service.socket.annotation.GsonIgnore

class Sticker(override var _id: String) : IdentifiableEntity {

    var ratio: Double? = 0.0

    var size: Int? = 0

    var order: Int? = 0

    var deleted: Boolean? = false

    /**
     * Non-null, holding the empty string until assigned.
     */
    @GsonIgnore
    var packId: String = ""

    // Default constructor for entities created without a known id
    constructor() : this("this_entity_has_no_id")

    fun requireRatio() = ratio ?: 0.0

    fun requireSize() = size ?: 0

    fun requireEnabled() = order ?: 0

    fun requireDeleted() = deleted ?: false

}
