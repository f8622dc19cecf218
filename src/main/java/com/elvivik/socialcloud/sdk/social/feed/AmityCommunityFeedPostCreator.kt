package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represents Selector for selecting data type of a post on a community's feed.
 *
 */
class AmityCommunityFeedPostCreator internal constructor(
    communityId: String
) : AmityPostCreateDataTypeSelector(AmityPost.TargetType.COMMUNITY.apiKey, communityId)
