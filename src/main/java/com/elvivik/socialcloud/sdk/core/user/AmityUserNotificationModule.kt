package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

/**
 * AmityUserNotificationModule is a class designed for specifying notification preferences
 * for different modules within the Amity SDK. It allows users to enable or disable specific
 * modules and configure role-based filters.
 *
 * ### Example:
 * ```kotlin
 * val chatModifier = AmityUserNotificationModule.CHAT.enable(
 *     AmityRolesFilter.ONLY(roles)
 * )
 * ```
 */
sealed class AmityUserNotificationModule private constructor(
    val isEnabled: Boolean,
    rolesFilter: AmityRolesFilter
) {

    /**
     * The private setter means rolesFilter is set only by the constructor and cannot be reassigned
     * from outside.
     */
    var rolesFilter: AmityRolesFilter = rolesFilter
        private set

    /**
     * Chat module
     */
    class CHAT(
        isEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {

        companion object {

            /**
             * Enables the chat module for notification preferences.
             *
             * @param rolesFilter the roles filter for the chat module.
             * @return `MODIFIER` describing the change.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                // A null rolesFilter reaches MODIFIER's fallback branch, so the request gets an
                // empty included role list.
                return MODIFIER(
                    AmityUserNotificationModuleName.CHAT,
                    true,
                    rolesFilter
                )
            }

            /**
             * Disables the chat module for notification preferences.
             *
             * @return `MODIFIER` describing the change.
             */
            fun disable(): MODIFIER {
                // No filter is passed, so a disabled module still carries an empty included role
                // list and a null excluded list.
                return MODIFIER(
                    AmityUserNotificationModuleName.CHAT,
                    false
                )
            }
        }
    }

    /**
     * Social module
     */
    class SOCIAL(
        isEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {

        companion object {

            /**
             * Enables the social module for notification preferences.
             *
             * @param rolesFilter the roles filter for the social module.
             * @return `MODIFIER` describing the change.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.SOCIAL,
                    true,
                    rolesFilter
                )
            }

            /**
             * Disables the social module for notification preferences.
             *
             * @return `MODIFIER` describing the change.
             */
            fun disable(): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.SOCIAL,
                    false
                )
            }
        }
    }

    /**
     * Video Streaming module
     */
    class VIDEO_STREAMING(
        isEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {

        companion object {

            /**
             * Enables the video streaming module for notification preferences.
             *
             * @param rolesFilter the roles filter for the video streaming module.
             * @return `MODIFIER` describing the change.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.VIDEO_STREAMING,
                    true,
                    rolesFilter
                )
            }

            /**
             * Disables the video streaming module for notification preferences.
             *
             * @return `MODIFIER` describing the change.
             */
            fun disable(): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.VIDEO_STREAMING,
                    false
                )
            }
        }
    }

    /**
     * MODIFIER is the request form of one module setting: a module name, an enabled flag and role
     * data taken from the filter.
     */
    class MODIFIER constructor(
        moduleName: AmityUserNotificationModuleName,
        isEnabled: Boolean,
        rolesFilter: AmityRolesFilter? = null
    ) {

        internal val moduleName: AmityUserNotificationModuleName
        internal val isEnabled: Boolean
        internal var includedRoles: AmityRoles? = null
        internal var excludedRoles: AmityRoles? = null

        init {
            this.moduleName = moduleName
            this.isEnabled = isEnabled

            // ONLY and NOT each fill exactly one of the two role fields and leave the other null.
            if (rolesFilter is AmityRolesFilter.ONLY) {
                includedRoles = rolesFilter.roles
            } else if (rolesFilter is AmityRolesFilter.NOT) {
                excludedRoles = rolesFilter.roles
            } else {
                // Any other filter, null included, yields an empty included list, so both role
                // fields are never null together.
                includedRoles = AmityRoles()
            }
        }
    }
}
