/*
 * Turns one permission into a scoped validator for global, channel or community scope, whose check
 * then returns the Flowable answer for that scope.
 */
package com.elvivik.socialcloud.sdk.core.permission

class AmityPermissionValidator constructor(private val permission: AmityPermission) {

    fun atGlobal(): AmityGlobalPermissionValidator {
        return AmityGlobalPermissionValidator(permission)
    }

    fun atChannel(channelId: String): AmityChannelPermissionValidator {
        return AmityChannelPermissionValidator(permission, channelId)
    }

    fun atCommunity(communityId: String): AmityCommunityPermissionValidator {
        return AmityCommunityPermissionValidator(permission, communityId)
    }

}
