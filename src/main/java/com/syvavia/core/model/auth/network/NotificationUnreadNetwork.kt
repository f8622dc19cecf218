/*
 * Holds a network id, a user id and the unread flag for that pair.
 */
package com.syvavia.core.model.auth.network

data class NotificationUnreadNetwork(
    val networkId: String,
    val userId: String,
    val isUnread: Boolean
)
