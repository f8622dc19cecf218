package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represents Selector for selecting target of a post.
 *
 */
class AmityPostCreateTargetSelector internal constructor() {
    /**
     * Selects [AmityMyFeedPostCreator] which creates a post to the current user's feed.
     *
     * @return the selected [AmityMyFeedPostCreator]
     */
    fun targetMe(): AmityMyFeedPostCreator {
        // Takes no ID, unlike the user and community selectors, which need one.
        return AmityMyFeedPostCreator()
    }

    /**
     * Selects [AmityUserFeedPostCreator] which creates a post to the specific user's feed
     *
     * @param userId the ID of the user who will be the owner of the post
     * @return the selected [AmityUserFeedPostCreator]
     */
    fun targetUser(userId: String): AmityUserFeedPostCreator {
        // A new selector is made per call, so the user ID is fixed for everything built from it.
        return AmityUserFeedPostCreator(userId)
    }

    /**
     * Selects [AmityCommunityFeedPostCreator] which creates a post to the specific community's feed
     *
     * @param communityId the ID of the community where a post will be created
     * @return the selected [AmityCommunityFeedPostCreator]
     */
    fun targetCommunity(communityId: String): AmityCommunityFeedPostCreator {
        // The community ID becomes the target ID of every post built from this selector.
        return AmityCommunityFeedPostCreator(communityId)
    }
}
