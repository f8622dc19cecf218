/*
 * Holds a settings record whose nullable mutedUntil, in epoch milliseconds, marks when muting
 * ends; null is read as 0.
 */
package com.syvavia.core.model.notification.settings

import com.syvavia.common.api.IdentifiableEntity

class NotificationSettings() : IdentifiableEntity {
    override var _id: String = "this_entity_has_no_id"
    var mutedUntil: Long? = 0L

    constructor(
        _id: String
    ) : this() {
        this._id = _id
    }

    fun requireMutedUntil(): Long {
        return mutedUntil ?: 0L
    }

    /**
     * The comparison is strict, so muting is over at mutedUntil itself, and 0 always counts as
     * unmuted.
     */
    fun areMuted(): Boolean {
        return requireMutedUntil() > System.currentTimeMillis()
    }
}
