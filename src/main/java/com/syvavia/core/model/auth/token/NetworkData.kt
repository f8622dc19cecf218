/*
 * Holds a network's id, its suspension flag, and optional creation and last-login strings.
 */
package com.syvavia.core.model.auth.token

data class NetworkData(
    val id: String,
    val isSuspended: Boolean,
    val userCreated: String?,
    val lastLogin: String?
)
