package com.elvivik.socialcloud.sdk.social.community

/**
 * The events of a community that can notify its members.
 */
enum class AmityCommunityNotificationEventName constructor(val value: String) {
    POST_CREATED("post.created"),
    POST_REACTED("post.reacted"),
    COMMENT_CREATED("comment.created"),
    COMMENT_REACTED("comment.reacted"),
    COMMENT_REPLIED("comment.replied"),
    UNKNOWN_EVENT("unknown");

    companion object {
        /** Exact match; an unmatched string gives UNKNOWN_EVENT. */
        fun enumOf(value: String?): AmityCommunityNotificationEventName =
            values().find { it.value == value } ?: UNKNOWN_EVENT
    }
}
