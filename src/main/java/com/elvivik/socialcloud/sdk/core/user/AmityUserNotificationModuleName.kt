package com.elvivik.socialcloud.sdk.core.user

/**
 * AmityUserNotificationModuleName is an enum representing the different modules for user notification preferences.
 */
enum class AmityUserNotificationModuleName constructor(val value: String) {
    /**
     * Chat module
     */
    CHAT("chat"),
    /**
     * Social module
     */
    SOCIAL("social"),
    /**
     * Video Streaming module
     */
    VIDEO_STREAMING("video-streaming"),
    /**
     * Unknown
     */
    UNKNOWN_MODULE("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, and an unmatched string maps to UNKNOWN_MODULE
         * instead of throwing.
         */
        fun enumOf(value: String): AmityUserNotificationModuleName {
            return AmityUserNotificationModuleName.values().find { it.value == value } ?: UNKNOWN_MODULE
        }
    }
}
