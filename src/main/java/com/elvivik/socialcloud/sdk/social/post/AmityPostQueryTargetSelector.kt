/*
 * Chooses whose posts a query reads (the current user, any user, or a community) and returns the
 * matching builder.
 */
package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.AmityCoreClient

class AmityPostQueryTargetSelector {

    /**
     * The current user id is read at the moment this is called.
     */
    fun targetMe() = AmityUserPostQuery.Builder(AmityCoreClient.getUserId())

    fun targetUser(userId: String) = AmityUserPostQuery.Builder(userId)

    fun targetCommunity(communityId: String) = AmityCommunityPostQuery.Builder(communityId)
}
