/*
 * Starts the comment-creation chain. post() or content() fixes the reference type and id, the
 * Builder can add a parent comment, and with() hands everything to AmityCommentCreateTypeSelector.
 * The commentId given to the targeter is carried through every step unchanged.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

class AmityCommentCreateTargeter internal constructor(private val commentId: String? = null) {

    fun post(postId: String): Builder {
        return Builder(CommentType.POST.value, postId, commentId)
    }

    fun content(contentId: String): Builder {
        return Builder(CommentType.CONTENT.value, contentId, commentId)
    }

    class Builder internal constructor(
        private val referenceType: String,
        private val referenceId: String,
        private val commentId: String? = null
    ) {

        private var parentId: String? = null

        /**
         * Null is accepted and leaves the comment without a parent, the same as never calling
         * this.
         */
        fun parentId(parentId: String?) = apply {
            this.parentId = parentId
        }

        fun with(): AmityCommentCreateTypeSelector {
            return AmityCommentCreateTypeSelector(
                referenceType,
                referenceId,
                parentId,
                commentId
            )
        }
    }
}
