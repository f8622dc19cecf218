/*
 * Names the two kinds of mention and the apiKey string each is stored under, with enumOf mapping a
 * stored key back to its kind.
 */
package com.elvivik.socialcloud.sdk.core.mention

enum class AmityMentionType(val apiKey: String) {
    CHANNEL("channel"),
    USER("user");

    companion object {
        // Unknown or missing keys fall back to CHANNEL
        fun enumOf(value: String?): AmityMentionType {
            AmityMentionType.values().forEach { user ->
                if (user.apiKey == value) return user
            }
            return AmityMentionType.CHANNEL
        }
    }
}
