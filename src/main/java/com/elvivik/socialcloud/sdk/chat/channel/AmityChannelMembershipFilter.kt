package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Which members a channel membership query returns: the memberships they hold and, where it
 * matters, whether they are muted (null: either).
 */
enum class AmityChannelMembershipFilter(val apiKey: String, val memberships: List<String>, val isMuted: Boolean?) {
    ALL("all", listOf(AmityChannelMembership.MEMBER.apiKey), null),
    MUTE("mute", listOf(AmityChannelMembership.MEMBER.apiKey), true),
    BAN("ban", listOf(AmityChannelMembership.BANNED.apiKey), null);

    companion object {
        /** The filter of the given key; ALL for an unknown or missing key. */
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelMembershipFilter = values().find { it.apiKey == apiKey } ?: ALL
    }
}
