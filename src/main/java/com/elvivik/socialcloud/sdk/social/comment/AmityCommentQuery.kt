/*
 * Collects filters for a comment list and passes them unchanged either to CommentListQueryUseCase,
 * which returns a Flowable of paged comments, or to an AmityCommentLoader. Callers reach the
 * nested Builder through the type selector, which must set the reference type and id first. After
 * that, build() copies every field into the query.
 */
package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList
import com.syvavia.ekosdk.internal.usecase.comment.CommentListQueryUseCase
import io.reactivex.Flowable

class AmityCommentQuery(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {

    /**
     * Creates a new use case on each call, so every call returns a separate Flowable.
     */
    fun query(): Flowable<PagedList<AmityComment>> {
        return CommentListQueryUseCase().execute(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
    }

    /**
     * Get comment loader.
     */
    fun loader(): AmityCommentLoader {
        return AmityCommentLoader(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
    }


    class Builder {

        /**
         * Both are lateinit, so build() throws UninitializedPropertyAccessException unless
         * referenceType and referenceId were set.
         */
        private lateinit var referenceType: String
        private lateinit var referenceId: String
        private var parentId: String? = null
        private var isFilterByParentId: Boolean = false
        private var isDeleted : Boolean? = null
        /**
         * Newest first unless sortBy is called.
         */
        private var sortOption: AmityCommentSortOption = AmityCommentSortOption.LAST_CREATED

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        /**
         * Includes removed comment.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // False excludes deleted comments. True clears the filter back to null, so deleted
            // comments are included.
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * Gets replies of a given comment.
         */
        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            // The flag is set even for a null id, so parentId(null) still asks for parent
            // filtering, unlike never calling this method.
            this.isFilterByParentId = true
            return this
        }

        fun sortBy(sortOption: AmityCommentSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun build(): AmityCommentQuery {
            return AmityCommentQuery(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
        }

    }
}
