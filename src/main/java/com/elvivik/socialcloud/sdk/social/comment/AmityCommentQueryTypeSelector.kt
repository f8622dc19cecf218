/*
 * Starts a comment query Builder for a post or a content item, setting the reference type from
 * CommentType and the given id as reference id.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

class AmityCommentQueryTypeSelector {
    fun post(postId: String): AmityCommentQuery.Builder {
        return AmityCommentQuery.Builder()
            .referenceType(CommentType.POST.value)
            .referenceId(postId)
    }

    fun content(contentId: String): AmityCommentQuery.Builder {
        return AmityCommentQuery.Builder()
            .referenceType(CommentType.CONTENT.value)
            .referenceId(contentId)
    }
}
