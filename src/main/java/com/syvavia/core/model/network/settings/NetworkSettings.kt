/*
 * Holds one settings record keyed by _id with a nullable pin-lock flag, which
 * requireEnabledPinLock reads with null counted as false.
 */
package com.syvavia.core.model.network.settings

import com.syvavia.common.api.IdentifiableEntity

class NetworkSettings() : IdentifiableEntity {
    override var _id: String = "this_entity_has_no_id"
    var enabledPinLock: Boolean? = false

    constructor(
        _id: String
    ) : this() {
        this._id = _id
    }

    fun requireEnabledPinLock(): Boolean {
        return enabledPinLock ?: false
    }
}
