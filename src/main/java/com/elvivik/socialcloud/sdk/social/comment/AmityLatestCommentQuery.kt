/*
 * Builds a single-result lookup of the latest comment on a post or content item, passing the
 * reference and the reply flag to LatestCommentQueryUseCase.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.usecase.comment.LatestCommentQueryUseCase
import io.reactivex.Single

class AmityLatestCommentQuery(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean
) {

    /**
     * Get latest comment.
     */
    fun query(): Single<AmityComment> {
        return LatestCommentQueryUseCase()
            .execute(referenceId, referenceType, isFilterByParentId)
    }

    class Builder {
        /**
         * Lateinit, so build() throws unless the type selector set them.
         */
        private lateinit var referenceType: String
        private lateinit var referenceId: String
        private var isFilterByParentId: Boolean = false


        internal  fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        /**
         * Includes reply comment.
         */
        fun includeReplies(includeReplies: Boolean): Builder {
            // Inverted: includeReplies(true) clears the parent filter, while includeReplies(false)
            // sets it. Without a call the flag stays false, so replies are not filtered out.
            this.isFilterByParentId = !includeReplies
            return this
        }

        fun build(): AmityLatestCommentQuery {
            return AmityLatestCommentQuery(referenceId, referenceType, isFilterByParentId)
        }

    }
}
