package com.elvivik.socialcloud.sdk.core.user

/**
 * AmityUserNotificationSettings is a data class representing the notification settings for a user.
 * It allows enabling or disabling notifications and managing specific modules.
 *
 * ### Example:
 * ```kotlin
 * val settings = AmityUserNotificationSettings(
 *     isEnabled = true,
 *     modules = listOf(
 *         AmityUserNotificationModule.CHAT(true, rolesFilter),
 *         AmityUserNotificationModule.SOCIAL(false, rolesFilter)
 *     )
 * )
 * ```
 */
data class AmityUserNotificationSettings(

    /**
     * Indicates whether notifications are enabled for the user.
     */
    val isEnabled: Boolean,

    /**
     * List of modules with their respective settings.
     */
    val modules: List<AmityUserNotificationModule>
)
