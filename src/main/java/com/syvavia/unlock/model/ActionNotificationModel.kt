/*
 * Mutable holder for a message, a count, a poster flag and a list of ids.
 */
package com.syvavia.unlock.model

class ActionNotificationModel(
var message: String = "",
var count: Int = 0,
var isPoster: Boolean = false,
var ids: List<String> = emptyList()
)
