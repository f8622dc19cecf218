/*
 * Wraps whether notifications are enabled for a channel; only internal code constructs it.
 */
package com.elvivik.socialcloud.sdk.social.channel

data class AmityChannelNotificationSettings internal constructor(
    private val isEnabled: Boolean
) {

    fun isEnabled(): Boolean = isEnabled
}
