/*
 * Gson-mapped record of one user's membership in a community, with roles, permissions, ban state
 * and last activity.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.google.gson.JsonObject
import org.joda.time.DateTime

internal class EkoCommunityMembershipDto : EkoObjectDto() {
    val channelId: String? = null
    val communityId: String? = null
    val communityMembership: String? = null
    val displayName: String? = null
    val isBanned: Boolean? = null
    val lastActivity: DateTime? = null
    val metadata: JsonObject? = null
    val permissions: AmityPermissions? = null
    val roles: AmityRoles? = null
    val userId: String? = null

    /**
     * Builds a key by joining communityId and userId with no separator, treating nulls as empty:
     * "c1" and "u2" give "c1u2".
     */
    fun getId(): String {
        return StringBuilder().append(communityId ?: "").append(userId ?: "").toString()
    }
}
