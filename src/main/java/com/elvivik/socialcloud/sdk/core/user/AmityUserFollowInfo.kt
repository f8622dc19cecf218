package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents information about a user's follow relationship.
 * @property status The follow status of the user.
 * @property followingCount The number of users the user is following.
 * @property followerCount The number of users following the user.
 */
@Parcelize
data class AmityUserFollowInfo(
    val status: AmityFollowStatus = AmityFollowStatus.NONE,
    val followingCount: Int = 0,
    val followerCount: Int = 0
) : Parcelable
