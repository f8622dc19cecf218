/*
 * Wraps a single token string, empty when none is supplied.
 */
package com.syvavia.core.model.network

data class NetworkSecondaryToken(
    val token: String = ""
)
