/*
 * Gson-mapped community record as received from the server, with every field nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

internal class EkoCommunityDto : EkoObjectDto() {
    var avatarFileId: String? = null
    var categoryIds: EkoCategoryIds? = null
    var channelId: String? = null
    var communityId: String? = null
    var description: String? = null
    var displayName: String? = null
    var editedAt: DateTime? = null
    var isJoined: Boolean? = null
    var metadata: JsonObject? = null

    /**
     * The JSON key _id fills mid, which is separate from communityId.
     */
    @SerializedName("_id")
    var mid: String? = null
    var path: String? = null
    var tags: AmityTags? = null
    var userId: String? = null
    /**
     * Flags and counts start at false or zero. Because the class has a no-argument constructor for
     * Gson to run, these values remain when the payload omits the fields.
     */
    var isOfficial: Boolean? = false
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isDeleted: Boolean? = false
    var needApprovalOnPostCreation: Boolean? = false
}
