/*
 * Follower, following and pending counts for one user, each defaulting to zero.
 */
package com.syvavia.ekosdk.internal.api.dto

internal class EkoFollowCountDto(
    var userId: String? = null,
    var followerCount: Int? = 0,
    var followingCount: Int? = 0,
    var pendingCount: Int? = 0
) : EkoObjectDto()
