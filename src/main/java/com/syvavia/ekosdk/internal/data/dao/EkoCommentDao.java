/*
 * Reads and updates locally stored comments. The public methods translate caller-facing arguments
 * into the shapes the abstract queries take. A sort option becomes a boolean that is true only for
 * oldest-first, and an offset comment id becomes a creation time. A nullable parent id or a filter
 * flag picks between two query variants. The mark-deleted helpers first look up a comment by id
 * and then act on every comment created before or after it.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption;
import com.syvavia.ekosdk.internal.entity.CommentEntity;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

public abstract class EkoCommentDao extends EkoObjectDao<CommentEntity> {

    @Deprecated
    public abstract DateTime getCommentCreatedTime(String commentId);

    @Override
    public abstract void deleteAll();

    public abstract void deleteById(String commentId);

    abstract CommentEntity getByIdNowImpl(String id);

    /**
     * Passes straight through to `getByIdNowImpl`, so the inherited contract is met by the
     * abstract query.
     */
    @Override
    public CommentEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    abstract List<CommentEntity> getByIdsNowImpl(List<String> ids);

    @Override
    public List<CommentEntity> getByIdsNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    abstract Flowable<CommentEntity> getByIdImpl(String commentId);

    public Flowable<CommentEntity> getById(String commentId) {
        return getByIdImpl(commentId);
    }

    abstract CommentEntity getByCommentIdNowImpl(String commentId);

    public CommentEntity getByCommentIdNow(String commentId) {
        return getByCommentIdNowImpl(commentId);
    }

    public abstract void softDeleteById(String commentId);

    abstract List<CommentEntity> getLatestCommentsImpl(String referenceId);

    public List<CommentEntity> getLatestComments(String referenceId) {
        return getLatestCommentsImpl(referenceId);
    }

    abstract DataSource.Factory<Integer, CommentEntity> getAllImpl(String referenceType, String referenceId, Boolean isDeleted, Boolean isSortByCreatedACS);

    public DataSource.Factory<Integer, CommentEntity> getAll(String referenceType, String referenceId, Boolean isDeleted, AmityCommentSortOption sortBy){
        // The sort option is reduced to a boolean before it reaches the paged query.
        return getAllImpl(referenceType, referenceId, isDeleted, isSortByCreatedACS(sortBy));
    }

    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceType, String referenceId, Boolean isDeleted, Boolean isSortByCreatedACS);

    abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String referenceType, String referenceId, String parentId, Boolean isDeleted, Boolean isSortByCreatedACS);

    /**
     * A null `parentId` selects the overload without a parent argument; any non-null id selects
     * the one filtered by that parent.
     */
    public DataSource.Factory<Integer, CommentEntity> getAllByParentId(String referenceType, String referenceId, String parentId, Boolean isDeleted, AmityCommentSortOption sortBy){
        if (parentId != null){
            return getAllByParentIdImpl(referenceType, referenceId, parentId, isDeleted, isSortByCreatedACS(sortBy));
        } else {
            return getAllByParentIdImpl(referenceType, referenceId, isDeleted, isSortByCreatedACS(sortBy));
        }
    }

    public abstract void updateComment(String commentId);

    abstract List<CommentEntity> getLatestRepliesImpl(String parentId, String referenceType, String referenceId, boolean isSortByCreatedACS);

    public List<CommentEntity> getLatestReplies(String parentId, String referenceType, String referenceId, AmityCommentSortOption sortBy){
        return getLatestRepliesImpl(parentId, referenceType, referenceId, isSortByCreatedACS(sortBy));
    }

    abstract Flowable<List<CommentEntity>> observeCommentAfterImpl(String referenceType, String referenceId, boolean isSortByCreatedACS, DateTime offsetCommentTime);

    abstract Flowable<List<CommentEntity>> observeCommentAfterFilterByParentImpl(String referenceType, String referenceId, String parentId, boolean isSortByCreatedACS, DateTime offsetCommentTime);

    /**
     * `isFilterByParentId`, not the nullness of `parentId`, chooses the query, so a null parent id
     * can still be passed to the filtered variant. The offset id is first turned into a creation
     * time.
     */
    public Flowable<List<CommentEntity>> observeCommentAfter(String referenceType, String referenceId, String parentId, boolean isFilterByParentId, AmityCommentSortOption sortBy,String  offsetCommentId) {
        if (isFilterByParentId) {
            return observeCommentAfterFilterByParentImpl(referenceType, referenceId, parentId, isSortByCreatedACS(sortBy), getCommentOffsetTime(offsetCommentId));
        } else {
            return observeCommentAfterImpl(referenceType, referenceId, isSortByCreatedACS(sortBy), getCommentOffsetTime(offsetCommentId));
        }
    }

    /**
     * With no offset comment, the current time serves as the offset. Otherwise the stored creation
     * time of the given comment is used, read through the deprecated `getCommentCreatedTime`.
     */
    private DateTime getCommentOffsetTime(String offsetCommentId) {
        if(offsetCommentId == null) {
            return DateTime.now();
        } else {
            return getCommentCreatedTime(offsetCommentId);
        }
    }

    /**
     * Only `FIRST_CREATED` yields true. Every other option, including null, yields false.
     */
    private Boolean isSortByCreatedACS(AmityCommentSortOption sortBy){
        return sortBy == AmityCommentSortOption.FIRST_CREATED;
    }

    abstract Flowable<List<CommentEntity>> getAllByIdsImpl(List<String> commentIds, Boolean isSortByCreatedACS);

    public Flowable<List<CommentEntity>> getAllByIds(List<String> commentIds, AmityCommentSortOption sortBy) {
        return getAllByIdsImpl(commentIds, isSortByCreatedACS(sortBy));
    }

    public abstract void initSyncStateOnStartup();

    /**
     * Does nothing when the comment is not stored locally, because its creation time is needed as
     * the cutoff.
     */
    public void markAllDeletedBeforeCommentId(String commentId) {
        CommentEntity comment = getByCommentIdNow(commentId);
        if (comment != null) {
            markAllDeletedBeforeCreatedAt(comment.getCreatedAt());
        }
    }

    /**
     * Mirrors `markAllDeletedBeforeCommentId`, using the comment's creation time as the lower
     * bound, and is skipped if the comment is missing.
     */
    public void markAllDeletedAfterCommentId(String commentId) {
        CommentEntity comment = getByCommentIdNow(commentId);
        if (comment != null) {
            markAllDeletedAfterCreatedAt(comment.getCreatedAt());
        }
    }

    public abstract void markAllDeletedAfterCreatedAt(DateTime createdAt);

    public abstract void markAllDeletedBeforeCreatedAt(DateTime createdAt);
}
