package com.syvavia.core.model.onlinestatus

/**
 * Both features stay off unless turned on explicitly.
 */
data class OnlineStatusConfiguration(
    val enable: Boolean = false, // enable online status
    val enablePresenceSubscription: Boolean = false // enable presence interaction between users
)
