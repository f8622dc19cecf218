package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Which members a channel membership query returns: the memberships they hold and whether they
 * are muted (the local query compares it as it is).
 */
enum class AmityChannelMembershipFilter(val apiKey: String, val memberships: List<String>, val isMuted: Boolean?) {
    ALL("all", listOf(AmityChannelMembership.MEMBER.apiKey), false),
    MUTE("mute", listOf(AmityChannelMembership.MEMBER.apiKey), true),
    BAN("ban", listOf(AmityChannelMembership.BANNED.apiKey), false);

    companion object {
        /** The filter of the given key; ALL for an unknown or missing key. */
        @JvmStatic
        fun fromApiKey(apiKey: String?): AmityChannelMembershipFilter = values().find { it.apiKey == apiKey } ?: ALL
    }
}
