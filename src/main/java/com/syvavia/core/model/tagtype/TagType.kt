/*
 * Holds a tag type's nullable fields, each starting non-null; each require accessor substitutes
 * the empty string or false when its field is null.
 */
package com.syvavia.core.model.tagtype

import com.syvavia.common.api.IdentifiableEntity

class TagType(override var _id: String) : IdentifiableEntity {

    var email: String? = ""

    var name: String? = ""

    var nid: String? = ""

    var isFilterable: Boolean? = false

    // Default constructor for entities created without a known id
    constructor() : this("this_entity_has_no_id")

    fun requireEmail() = email ?: ""

    fun requireName() = name ?: ""

    fun requireNid() = nid ?: ""

    fun requireIsFilterable() = isFilterable ?: false

}
