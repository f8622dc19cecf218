/*
 * Builds the public notification settings from push notification DTOs at two levels: community
 * settings made of per-event entries, and user settings made of per-module entries. Both public
 * entry points take isEnabled from isPushNotifiable, defaulting null to false, and turn a null
 * nested list into an empty one. They drop entries whose name is unrecognised and give each
 * remaining entry a roles filter built by mapRolesFilter from its listen and ignore role ids.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModuleName
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEventName
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableModuleDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto

class EkoPushNotificationMapper {

    /**
     * Names that enumOf resolves to UNKNOWN_EVENT are filtered out first, so an unknown event is
     * skipped silently. A name that the enum knows but that has no branch below reaches the else,
     * which throws AmityException with MALFORMED_DATA and fails the whole mapping.
     */
    private fun mapCommunityEvents(
        events: List<EkoNotifiableEventDto>
    ) : List<AmityCommunityNotificationEvent> {
        return events.filter {
            AmityCommunityNotificationEventName.enumOf(it.name) != AmityCommunityNotificationEventName.UNKNOWN_EVENT
        }
        .map {
            val eventName = AmityCommunityNotificationEventName.enumOf(it.name)
            when (eventName) {
                // Every branch defaults a null isPushNotifiable or isNetworkEnabled to false, so a
                // partly filled event reads as disabled.
                AmityCommunityNotificationEventName.POST_CREATED -> AmityCommunityNotificationEvent.POST_CREATED(
                    isEnabled = it.isPushNotifiable ?: false,
                    isNetworkEnabled = it.isNetworkEnabled ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityCommunityNotificationEventName.POST_REACTED -> AmityCommunityNotificationEvent.POST_REACTED(
                    isEnabled = it.isPushNotifiable ?: false,
                    isNetworkEnabled = it.isNetworkEnabled ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityCommunityNotificationEventName.COMMENT_CREATED -> AmityCommunityNotificationEvent.COMMENT_CREATED(
                    isEnabled = it.isPushNotifiable ?: false,
                    isNetworkEnabled = it.isNetworkEnabled ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityCommunityNotificationEventName.COMMENT_REACTED -> AmityCommunityNotificationEvent.COMMENT_REACTED(
                    isEnabled = it.isPushNotifiable ?: false,
                    isNetworkEnabled = it.isNetworkEnabled ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityCommunityNotificationEventName.COMMENT_REPLIED -> AmityCommunityNotificationEvent.COMMENT_REPLIED(
                    isEnabled = it.isPushNotifiable ?: false,
                    isNetworkEnabled = it.isNetworkEnabled ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                else -> throw AmityException.create("Unrecognized notification module", error = AmityError.MALFORMED_DATA)
            }
        }
    }

    /**
     * A null notifiableEvents list gives settings with no events rather than an error.
     */
    fun mapToCommunityNotificationSettings(pushNotificationEventDto: EkoPushNotificationEventDto) : AmityCommunityNotificationSettings {
        return AmityCommunityNotificationSettings(
            isEnabled = pushNotificationEventDto.isPushNotifiable ?: false,
            events = if (pushNotificationEventDto.notifiableEvents == null) listOf() else mapCommunityEvents(pushNotificationEventDto.notifiableEvents)
        )
    }

    /**
     * Works like mapCommunityEvents but over modules. UNKNOWN_MODULE entries are skipped, and
     * SOCIAL, CHAT and VIDEO_STREAMING are built without a network flag. Any other known module
     * name throws AmityException with MALFORMED_DATA.
     */
    private fun mapUserEvents(
        events: List<EkoNotifiableModuleDto>
    ) : List<AmityUserNotificationModule> {
        return events.filter {
            AmityUserNotificationModuleName.enumOf(it.moduleName) != AmityUserNotificationModuleName.UNKNOWN_MODULE
        }
        .map {
            val module = AmityUserNotificationModuleName.enumOf(it.moduleName)
            when (module) {
                AmityUserNotificationModuleName.SOCIAL -> AmityUserNotificationModule.SOCIAL(
                    isEnabled = it.isPushNotifiable ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityUserNotificationModuleName.CHAT -> AmityUserNotificationModule.CHAT(
                    isEnabled = it.isPushNotifiable ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                AmityUserNotificationModuleName.VIDEO_STREAMING -> AmityUserNotificationModule.VIDEO_STREAMING(
                    isEnabled = it.isPushNotifiable ?: false,
                    rolesFilter = mapRolesFilter(it.listenFromRoleIds, it.ignoreFromRoleIds)
                )
                else -> throw AmityException.create("Unrecognized notification module", error = AmityError.MALFORMED_DATA)
            }
        }
    }

    /**
     * Listen roles take precedence over ignore roles. With both null or empty, the filter is All.
     * With listen roles ["admin"] and ignore roles ["banned"], it is ONLY(admin) and the ignore
     * list is dropped. With no listen roles and ignore roles ["banned"], it is NOT(banned). The !!
     * calls only run in branches where the earlier checks have shown that list to be non-empty.
     */
    private fun mapRolesFilter(includedRoles: List<String>? = null, excludedRoles: List<String>? = null): AmityRolesFilter {
        return if (includedRoles.isNullOrEmpty() && excludedRoles.isNullOrEmpty()) AmityRolesFilter.All
               else if (!includedRoles.isNullOrEmpty()) AmityRolesFilter.ONLY(AmityRoles(includedRoles!!))
               else AmityRolesFilter.NOT(AmityRoles(excludedRoles!!))
    }

    /**
     * Here the DTO's notifiableEvents list holds modules. When it is null, the settings carry an
     * empty module list.
     */
    fun mapToUserNotificationSettings(pushNotificationModuleDto: EkoPushNotificationModuleDto): AmityUserNotificationSettings {
        return AmityUserNotificationSettings(
            isEnabled = pushNotificationModuleDto.isPushNotifiable ?: false,
            modules = if (pushNotificationModuleDto.notifiableEvents == null) listOf() else mapUserEvents(pushNotificationModuleDto.notifiableEvents)
        )
    }
}
