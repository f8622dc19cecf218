package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

/**
 * A community's setting for one event: whether it notifies the user, whether the network allows
 * it at all, and from whose roles. The companions' enable and disable make the MODIFIER that
 * changes it.
 */
sealed class AmityCommunityNotificationEvent private constructor(
    val isEnabled: Boolean,
    val isNetworkEnabled: Boolean,
    val rolesFilter: AmityRolesFilter
) {

    /** Notifies when a post is created. */
    class POST_CREATED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER =
                MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, true, rolesFilter)

            fun disable(): MODIFIER = MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, false)
        }
    }

    /** Notifies when a post gets a reaction. */
    class POST_REACTED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER =
                MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, true, rolesFilter)

            fun disable(): MODIFIER = MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, false)
        }
    }

    /** Notifies when a comment is created. */
    class COMMENT_CREATED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER =
                MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, true, rolesFilter)

            fun disable(): MODIFIER = MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, false)
        }
    }

    /** Notifies when a comment gets a reaction. */
    class COMMENT_REACTED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER =
                MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, true, rolesFilter)

            fun disable(): MODIFIER = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, false)
        }
    }

    /** Notifies when a comment gets a reply. */
    class COMMENT_REPLIED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER =
                MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, true, rolesFilter)

            fun disable(): MODIFIER = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, false)
        }
    }

    /**
     * The request form of one event setting: the event, the enabled flag and the roles taken from
     * the filter (ONLY fills the included roles, NOT the excluded ones, anything else gives an
     * empty included list).
     */
    class MODIFIER constructor(
        internal val eventName: AmityCommunityNotificationEventName,
        internal val isEnabled: Boolean,
        rolesFilter: AmityRolesFilter? = null
    ) {
        internal var includedRoles: AmityRoles? = null
        internal var excludedRoles: AmityRoles? = null

        init {
            when (rolesFilter) {
                is AmityRolesFilter.ONLY -> includedRoles = rolesFilter.roles
                is AmityRolesFilter.NOT -> excludedRoles = rolesFilter.roles
                else -> includedRoles = AmityRoles()
            }
        }
    }
}
