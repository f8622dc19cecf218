package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The current user's follow counts, with the follow requests that wait for the user's answer.
 */
@Parcelize
data class AmityMyFollowInfo(
    val followingCount: Int = 0,
    val followerCount: Int = 0,
    val pendingRequestCount: Int = 0
) : Parcelable
