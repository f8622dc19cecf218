/*
 * Builds a paged source of comments for one reference from the local comment table and turns each
 * loaded item into an AmityComment. getFactory picks the query, then chains two per-item mappings
 * in a fixed order. AttachSenderToCommentHelper first fills in the sender, latest replies and
 * reactions. MapToExternalModelHelper then converts the result, so the mapper always receives an
 * already enriched entity.
 */
package com.syvavia.ekosdk.internal.repository.comment.helper

import androidx.paging.DataSource

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal class EkoCommentFactory {

    fun getFactory(
        referenceId: String,
        referenceType: String,
        isFilterByParentId : Boolean,
        parentId : String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ) : DataSource.Factory<Int, AmityComment>{
        return getFactoryEntity(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
            .map(AttachSenderToCommentHelper())
            .map(MapToExternalModelHelper())
    }

    private fun getFactoryEntity(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId : String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): DataSource.Factory<Int, CommentEntity> {
        return getCommentsFactory(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
    }

    private fun getCommentsFactory(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId : String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): DataSource.Factory<Int, CommentEntity> {
        val dao = UserDatabase.get().commentDao()
        // With the flag set, the query also filters on parentId, which may be null. Otherwise
        // parentId is dropped and only reference, deletion state and sort are used.
        return if (isFilterByParentId) {
            dao.getAllByParentId(referenceType, referenceId, parentId, isDeleted, sortOption)
        } else {
            dao.getAll(referenceType, referenceId, isDeleted, sortOption)
        }
    }
}
