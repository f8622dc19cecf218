package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

/**
 * Use case to get comments from comment ids.
 *
 * This use case returns [AmityComment]s from two sources :
 * 1) Comment query from comment ids
 * 2) Observable comment query for comments after the loaded ones (Observe future comments)
 *
 */
internal class CommentManualQueryUseCase {

    fun execute(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        ids: List<String>,
        hasMore: Boolean
    ): Flowable<List<AmityComment>> {
        //the final output collection will filter by [isDeleted] flag if it is not null.
        //at any point if in comment collection there is comment that is not filtered by [isDeleted] flag then it is invalid and need to remove.
        return getDataSource(
            referenceType,
            referenceId,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption,
            ids,
            hasMore
        )
            .map {
                // This filter is applied to every emission, so a comment whose deleted state
                // changes locally drops out of the list, or appears in it, on the next emission.
                if (isDeleted != null) {
                    it.filter { item -> item.isDeleted() == isDeleted }
                } else {
                    it
                }
            }
    }

    private fun getDataSource(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        ids: List<String>,
        hasMore: Boolean
    ): Flowable<List<AmityComment>> {
        // The branches are checked in order: an empty page with more pages to come waits first,
        // then LAST_CREATED always combines results, whatever hasMore is.
        return when {
            ids.isEmpty() && hasMore -> {
                //no ids yet while more pages remain, emit nothing
                Flowable.never()
            }
            // LAST_CREATED combines even when hasMore is true, because new comments appear at the
            // top, next to the first loaded id.
            sortOption == AmityCommentSortOption.LAST_CREATED -> {
                getCombinedResults(
                    referenceType,
                    referenceId,
                    isFilterByParentId,
                    parentId,
                    sortOption,
                    ids
                )
            }
            // For other sort options, while more pages remain, only the known ids are observed;
            // local comments after the last id are joined only on the final page.
            hasMore -> {
                observeCommentByIds(ids, sortOption)
            }
            else -> {
                getCombinedResults(
                    referenceType,
                    referenceId,
                    isFilterByParentId,
                    parentId,
                    sortOption,
                    ids
                )
            }
        }
    }

    private fun getCombinedResults(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        sortOption: AmityCommentSortOption,
        ids: List<String>
    ): Flowable<List<AmityComment>> {
        // combineLatest emits only after both sources have emitted at least once, then emits again
        // whenever either source changes.
        return Flowable.combineLatest(
            observeCommentByIds(ids, sortOption), observeLocalComments(
                referenceType,
                referenceId,
                isFilterByParentId,
                parentId,
                sortOption,
                ids
            ),
            BiFunction { commentsByIds, localComments ->
                //for LAST_CREATED sort by descending, latest first
                return@BiFunction if (sortOption == AmityCommentSortOption.LAST_CREATED) {
                    //keep the local comments first and sort by id comments later.
                    mutableListOf<AmityComment>().apply {
                        // Newest comments come first, so local comments newer than the first id go
                        // ahead of the loaded page.
                        addAll(localComments)
                        addAll(commentsByIds)
                    }
                } else {
                    /**
                     * other sort options: ascending order, oldest first,
                     * keep the comments sort by id first then add the local comments after
                     */
                    mutableListOf<AmityComment>().apply {
                        // Oldest comments come first, so local comments after the last loaded id
                        // are appended.
                        addAll(commentsByIds)
                        addAll(localComments)
                    }
                }
            })
    }

    private fun observeCommentByIds(
        ids: List<String>,
        sortOption: AmityCommentSortOption
    ): Flowable<List<AmityComment>> {
        return CommentRepository().getCommentCollection(ids, sortOption)
    }

    private fun observeLocalComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        sortOption: AmityCommentSortOption,
        ids: List<String>
    ): Flowable<List<AmityComment>> {
        // With no ids there is no boundary, so a null boundary is passed to observe the local
        // comments.
        if (ids.isEmpty()) {
            return CommentRepository().observeCommentAfter(
                referenceType,
                referenceId,
                parentId,
                isFilterByParentId,
                sortOption,
                null
            )
        }
        // for LAST_CREATED observe after the first id, otherwise after the last id.
        val lastCommentId =
            if (sortOption == AmityCommentSortOption.LAST_CREATED) ids.first() else ids.last()
        // For example, with ids [c1, c2, c3], LAST_CREATED observes after c1 and other sort
        // options observe after c3.
        return CommentRepository().observeCommentAfter(
            referenceType,
            referenceId,
            parentId,
            isFilterByParentId,
            sortOption,
            lastCommentId
        )
    }
}
