package com.elvivik.socialcloud.sdk.social.community

/**
 * A community's notification settings for the current user: whether it notifies at all, and each
 * event's setting.
 */
data class AmityCommunityNotificationSettings(
    val isEnabled: Boolean,
    val events: List<AmityCommunityNotificationEvent>
)
