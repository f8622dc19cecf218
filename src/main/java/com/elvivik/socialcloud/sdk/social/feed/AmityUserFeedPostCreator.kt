package com.elvivik.socialcloud.sdk.social.feed

/**
 * This class represents Selector for selecting data type of a post.
 *
 */
class AmityUserFeedPostCreator internal constructor(
    userId: String?
) : AmityPostCreateDataTypeSelector(AmityPost.TargetType.USER.apiKey, userId!!)
