/*
 * Keeps comments in step between the local user database and the server: reads are reactive
 * streams from the comment DAO, and create, edit, delete and query calls go over EkoSocket. Every
 * entity handed to callers first gets its data attached and is then converted to the public model
 * by CommentRepositoryHelper. Creation writes a local comment and flag row first, marks it
 * SYNCING, and on a server error marks it FAILED. A FAILED row is what deleteComment later removes
 * only locally. Paged collections pair a DAO-backed factory with a boundary callback, while
 * loadComments and loadFirstPageComments return only ids and the next page token.
 */
package com.syvavia.ekosdk.internal.repository.comment

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommentQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommentSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateCommentRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommentBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.comment.helper.CommentRepositoryHelper
import com.syvavia.ekosdk.internal.repository.comment.helper.EkoCommentFactory
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class CommentRepository: EkoObjectRepository() {

    /**
     * Each entity emitted by the DAO stream for this id is mapped to the public model in two
     * steps: attach data, then convert.
     */
    fun observeComment(commentId: String): Flowable<AmityComment> {
       return UserDatabase.get()
            .commentDao()
            .getById(commentId)
            .map(CommentRepositoryHelper()::attachDataToEkoComment)
            .map(CommentRepositoryHelper()::mapToExternalModel)
    }

    fun getCommentFlag(commentId: String): Flowable<EkoCommentFlagEntity> {
        return UserDatabase.get()
            .commentFlagDao()
            .getByCommentId(commentId)
    }

    /**
     * The local comment id is also sent in the request, so the local row and the server's comment
     * share one id.
     */
    fun createComment(referenceType: String, referenceId: String, parentId: String?, commentId: String?, data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<AmityComment> {
        val comment = createTempComment(referenceType, referenceId, parentId, commentId, data, metadata, mentionees)
        val commentFlag = createTempFlag(comment.commentId)
        val request = CreateCommentRequest(comment.commentId, referenceType, referenceId, parentId, data, metadata, mentionees)

        // fromCallable defers the database writes until subscription, although the temporary
        // entity itself is built when this method is called.
        return Single.fromCallable {
            insertOrUpdate(comment, commentFlag, AmityComment.State.SYNCING.stateName)
            return@fromCallable comment
        }
            .flatMap {
                CommentRepository@EkoSocket.call(Call.create(request, CommentSingleConverter()))
            }.onErrorResumeNext { throwable: Throwable ->
                updateSyncState(comment, AmityComment.State.FAILED.stateName)
                // The error is passed on to the caller, but only after the local row has been
                // switched to FAILED.
                Single.error(throwable)
            }.map {
                // The count increment and the refresh of the post and parent use the local
                // temporary entity. The returned value is built from the server's entity.
                incrementCommentCount(comment)
                notifyChanges(comment)
                return@map CommentRepositoryHelper().mapToExternalModel(CommentRepositoryHelper().attachDataToEkoComment(it))
            }
    }

    /**
     * No local write happens before the server call. Only the server's returned entity is used to
     * refresh the post and parent rows and to build the result.
     */
    fun editComment(commentId: String, data: JsonObject?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?) : Single<AmityComment> {
        return CommentRepository@ EkoSocket.call(Call.create(
            CommentUpdateRequest(commentId, data, metadata, mentionees), CommentSingleConverter()))
            .map {
                notifyChanges(it)
                CommentRepositoryHelper().mapToExternalModel(CommentRepositoryHelper().attachDataToEkoComment(it))
            }
    }

    /**
     * The current local row decides the path, so a comment unknown to the local database cannot
     * take either branch.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        val commentDao = UserDatabase.get().commentDao()
        return commentDao.getById(commentId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { localComment ->
                if (localComment.syncState == AmityComment.State.FAILED.stateName) {
                    // a comment that never reached the server is only removed locally
                    commentDao.delete(localComment)
                    Completable.complete()
                } else {
                    // The delete converter receives the id and the hardDelete flag. Any value it
                    // produces is dropped, and only success or failure reaches the caller.
                    CommentRepository@ EkoSocket.call(Call.create(CommentDeleteRequest(commentId, hardDelete), CommentDeleteConverter(commentId, hardDelete)))
                        .ignoreElement()
                }
            }
    }

    fun getCommentCollection(referenceId: String, referenceType: String, isFilterByParentId: Boolean, parentId: String?, isDeleted: Boolean?, sortOption: AmityCommentSortOption): Flowable<PagedList<AmityComment>> {
        val factory =
            EkoCommentFactory().getFactory(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
        // The subject is handed to the boundary callback as its delaySubject. Nothing in this
        // method emits on it.
        val relay = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoCommentBoundaryCallback(referenceId = referenceId,
            referenceType = referenceType,
            isFilterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption,
            pageSize = getDefaultPageSize(),
            delaySubject = relay)

        // The factory is mapped through the boundary callback, and both go to the base-class
        // builder, which loads further pages as the list reaches its edges.
        return createRxCollectionWithBoundaryCallback(
            factory.map(boundaryCallback),
            boundaryCallback
        )
    }

    fun getLatestComment(referenceId: String, referenceType: String, isFilterByParentId: Boolean): Single<AmityComment> {

        // Limit 1 with LAST_CREATED ordering asks the server for only the newest non-deleted
        // comment.
        val options = CommentQueryRequest.CommentQueryRequestOptions().apply {
            limit = 1
            type = "pagination"
        }

        val request = CommentQueryRequest(referenceId = referenceId, referenceType = referenceType, isDeleted = false, filterByParentId = isFilterByParentId, sortBy = AmityCommentSortOption.LAST_CREATED.apiKey, options = options)

        return CommentRepository@EkoSocket.call(Call.create(request, CommentQueryConverter()))
            .flatMap {
                // An empty response becomes an ITEM_NOT_FOUND error instead of an empty result.
                if(it.comments.isEmpty()) {
                    return@flatMap Single.error(AmityException.create("item not found", error = AmityError.ITEM_NOT_FOUND))
                } else {
                    // The comment is read back synchronously from the local database by the
                    // returned id, not taken from the response object.
                    return@flatMap Single.just(CommentRepositoryHelper().mapToExternalModel(
                        CommentRepositoryHelper().attachDataToEkoComment(
                            UserDatabase.get().commentDao().getByCommentIdNow(it.comments.first().commentId)
                        )
                    ))
                }
            }
    }

    fun observeCommentAfter(referenceType: String, referenceId: String, parentId: String?, isFilterByParentId: Boolean, sortOption: AmityCommentSortOption, offsetCommentId: String?): Flowable<List<AmityComment>> {
        return UserDatabase.get().commentDao().observeCommentAfter(referenceType, referenceId, parentId, isFilterByParentId,sortOption,offsetCommentId)
            .map { list ->
                list.map { CommentRepositoryHelper().mapToExternalModel(CommentRepositoryHelper().attachDataToEkoComment(it)) }
            }
    }

    /**
     * Continues paging from a server token. No sort option is sent, unlike loadFirstPageComments.
     */
    fun loadComments(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            options = CommentQueryRequest.CommentQueryRequestOptions().apply {
                type = "pagination"
                this.token = token
            }
        )

        return CommentRepository@EkoSocket.call(Call.create(request, CommentQueryConverter()))
            .map { commentAndUserListDto ->
                val commentIds =
                    commentAndUserListDto.comments.map { it.commentId }
                // When the response has no next token, the token is an empty string, so callers
                // see "" rather than null.
                CommentLoadResult(
                    token = commentAndUserListDto.token?.next ?: "",
                    ids = commentIds
                )
            }
    }

    /**
     * Starts at offset 0 with the caller's limit and sort. The ids come back in the order the
     * server returned them.
     */
    fun loadFirstPageComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {

        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption.apiKey,
            options = CommentQueryRequest.CommentQueryRequestOptions().apply {
                type = "pagination"
                skip = 0
                this.limit = limit
            }
        )

        return CommentRepository@EkoSocket.call(Call.create(request, CommentQueryConverter()))
            .map { commentAndUserListDto ->
                val commentIds =
                    commentAndUserListDto.comments.map { it.commentId }
                CommentLoadResult(
                    token = commentAndUserListDto.token?.next ?: "",
                    ids = commentIds
                )
            }
    }

    /**
     * Marks stored comments deleted relative to the given comment. Which rows count as "after" is
     * decided by the DAO.
     */
    fun markDeletedAfterCommentId(commentId: String) {
        UserDatabase.get().commentDao().markAllDeletedAfterCommentId(commentId)
    }

    fun markDeletedBeforeCommentId(commentId: String) {
        UserDatabase.get().commentDao().markAllDeletedBeforeCommentId(commentId)
    }

    /**
     * Observes exactly the given ids from the local database, ordered by the DAO according to
     * sortOption.
     */
    fun getCommentCollection(ids: List<String>, sortOption: AmityCommentSortOption): Flowable<List<AmityComment>> {
        return UserDatabase.get().commentDao().getAllByIds(ids, sortOption)
            .map { list ->
                list.map { CommentRepositoryHelper().mapToExternalModel(CommentRepositoryHelper().attachDataToEkoComment(it)) }
            }
    }

    private fun createTempComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ):CommentEntity {
        val now = DateTime()
        // For example, a null or whitespace-only id such as "  " gets a fresh ObjectId hex string,
        // while "abc" is kept as given.
        val tmpCommentId = if (commentId.isNullOrBlank()) {
            ObjectId.get().toHexString()
        } else {
            commentId
        }
        // The creator is the signed-in user from AmityCoreClient. The numeric field starts at 0,
        // the state at CREATED, and a null mentionee list becomes an empty list.
        return CommentEntity(
                tmpCommentId,
                "",
                referenceType,
                referenceId,
                AmityCoreClient.getUserId(),
                parentId,
                null, null, data,
                metadata,
                null,null,null,0,
                null,
                now,
                AmityComment.State.CREATED.stateName,
                getMentioneesDto(mentionees) ?: listOf()
            )
            .also {
                // Both timestamps share one instant, so a new comment starts with createdAt equal
                // to updatedAt.
                it.createdAt = now
                it.updatedAt = now
            }
    }

    private fun getMentioneesDto(mentionees: List<AmityMentioneeTarget>?): List<EkoMentioneesDto>? {
        // Returns null when mentionees is null. createTempComment turns that null into an empty
        // list.
        return mentionees?.map { EkoMentioneesDto(it.type, it.userIds) }
    }

    /**
     * A flag row keyed only by the comment id, stored beside the temporary comment.
     */
    private fun createTempFlag(commentId: String) = EkoCommentFlagEntity().apply {
        this.commentId = commentId
    }

    /**
     * The comment is inserted in its CREATED state and then updated to syncState, so the database
     * sees two writes.
     */
    private fun insertOrUpdate(comment: CommentEntity, commentFlag: EkoCommentFlagEntity, syncState: String) {
        val commentDao = UserDatabase.get().commentDao()
        val commentFlagDao = UserDatabase.get().commentFlagDao()
        commentDao.insert(comment)
        commentFlagDao.insert(commentFlag)
        updateSyncState(comment, syncState)
    }

    /**
     * The passed entity is changed in place, so the caller's object also carries the new state
     * after this call.
     */
    private fun updateSyncState(comment: CommentEntity, syncState: String) {
        val commentDao = UserDatabase.get().commentDao()
        comment.syncState = syncState
        commentDao.update(comment)
    }

    private fun notifyChanges(comment: CommentEntity) {
        // Both reference fields are non-null asserted. A comment without them throws a
        // NullPointerException here.
        val referenceType = comment.referenceType!!
        val referenceId = comment.referenceId!!
        val reference = AmityComment.Reference.from(referenceType, referenceId)
        // Post comments refresh both the post row and the parent comment. Other references refresh
        // only the parent.
        if (reference is AmityComment.Reference.POST) {
            updatePost(comment)
            updateParentComment(comment)
        } else {
            updateParentComment(comment)
        }
    }

    private fun incrementCommentCount(comment: CommentEntity) {
        // Increments the count in the post table keyed by the reference id, whatever the reference
        // type is.
        UserDatabase.get().postDao().incrementCommentCount(comment.referenceId)
    }

    private fun updatePost(comment: CommentEntity) {
        UserDatabase.get().postDao().updatePost(comment.referenceId)
    }

    private fun updateParentComment(comment: CommentEntity) {
        // Top-level comments have no parentId, so nothing is updated for them.
        comment.parentId?.let {
            UserDatabase.get().commentDao().updateComment(it)
        }
    }

    fun hasInLocal(commentId: String): Boolean {
        // A synchronous lookup that must run off the main thread if the DAO enforces that.
        return UserDatabase.get().commentDao().getByIdNow(commentId) != null
    }

    /**
     * Page size for the boundary callback in getCommentCollection.
     */
    private fun getDefaultPageSize(): Int = 15
}
