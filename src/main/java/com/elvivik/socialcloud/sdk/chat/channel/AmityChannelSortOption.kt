/*
 * Each sort option pairs with an apiKey string; LAST_ACTIVITY is the only option.
 */
package com.elvivik.socialcloud.sdk.chat.channel

enum class AmityChannelSortOption(val apiKey: String) {
    LAST_ACTIVITY("lastActivity")
}
