package com.syvavia.checkin.repository.local.entity

import com.syvavia.checkin.entity.CheckIOActor

/**
 * Every field has a default, so an instance can be built with no arguments; _id falls back to
 * "no_id" rather than empty.
 */
data class CheckIONotification(
    var _id: String = "no_id",
    var actor: CheckIOActor = CheckIOActor(),
    var timestamp: String = "",
    var isRead: Boolean = false,
    var action: String = ""
)
