package com.syvavia.core.model.commendation.type

import com.syvavia.common.api.IdentifiableEntity

/**
 * A kind of commendation of the network, stored in the CommendationType table.
 */
class CommendationType(override var _id: String) : IdentifiableEntity {

    constructor() : this("this_entity_has_no_id")

    var name: String? = ""
    var color: String? = ""
    var image: String? = ""
    var deleted: Boolean? = false

}
