package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One user's follow of another: the follower (source), the followed (target) and its state. A
 * user not stored locally is null.
 */
@Parcelize
data class AmityFollowRelationship(
    val sourceUser: AmityUser?,
    val targetUser: AmityUser?,
    val status: AmityFollowStatus
) : Parcelable
