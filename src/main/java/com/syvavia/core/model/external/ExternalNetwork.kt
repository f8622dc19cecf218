/*
 * Holds an external network's id, name and domain, with accessors that turn null fields into empty
 * strings.
 */
package com.syvavia.core.model.external

import com.syvavia.common.api.IdentifiableEntity

class ExternalNetwork(override var _id: String) : IdentifiableEntity {

    constructor() : this("this_entity_has_no_id")

    var name: String? = ""
    var domain: String? = ""

    fun requireName() = name.orEmpty()
    fun requireDomain() = domain.orEmpty()

}
