/*
 * Hands out repositories for feeds, communities, comments, posts and polls. Each call builds a new
 * instance, so nothing is cached or shared between callers. A caller that needs to reuse a
 * repository should keep the returned object.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentRepository
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPollRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPostRepository

object AmitySocialClient {

    fun newFeedRepository() = AmityFeedRepository()
    fun newCommunityRepository() = AmityCommunityRepository()
    fun newCommentRepository() = AmityCommentRepository()
    fun newPostRepository() = AmityPostRepository()
    fun newPollRepository() = AmityPollRepository()
}
