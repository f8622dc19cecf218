package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.AmityCoreClient

/**
 * This class represents Selector for selecting data type of a post on the current user's feed.
 *
 */
class AmityMyFeedPostCreator internal constructor() :
    AmityPostCreateDataTypeSelector(AmityPost.TargetType.USER.apiKey, AmityCoreClient.getUserId())
