/*
 * Serves chat messages as RxJava streams read from the local database, and sends message commands
 * to the server over the socket. Each read path runs a DAO query, attaches related data to every
 * entity with the message helpers, and maps the result to the external AmityMessage model. Paged
 * lists come in two forms: a PagedList driven by a boundary callback, and Paging 3 PagingData
 * driven by a remote mediator. Both share the same filters and the page size of 15. The load
 * methods fetch one page from the server and return only the message ids and the token for the
 * next step. Update, flag, unflag and delete return Completables that finish once the socket call
 * does, and they do not write to the database here, except when deleting a failed message.
 */
package com.syvavia.ekosdk.internal.repository.message

import androidx.paging.DataSource
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryFirstPageConverter
import com.syvavia.ekosdk.internal.api.socket.request.GetMessageRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageFlagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUnflagRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageUpdateDataRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoMessageBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.helper.AttachDataToMessageHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MapToExternalModelHelper
import com.syvavia.ekosdk.internal.repository.message.helper.MessageRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.Executors

/**
 * A single thread shared by every PagingData stream built in this file, so the two mapping steps
 * for each item run one after another off the collecting thread.
 */
private val messageMappingExecutor = Executors.newSingleThreadExecutor()

internal class MessageRepository : EkoObjectRepository() {

    fun getMessagePagedList(
            channelId: String,
            stackFromEnd: Boolean,
            parentId: String?,
            isFilterByParentId: Boolean,
            isDeleted: Boolean?,
            includingTags: AmityTags,
            excludingTags: AmityTags
    ): Flowable<PagedList<AmityMessage>> {

        // Each page runs entity to attached entity to AmityMessage, so the PagedList holds only
        // external models.
        val dataSourceFactory: DataSource.Factory<Int, AmityMessage> = UserDatabase.get().messageDao()
                .getDataSource(channelId,
                        isFilterByParentId,
                        parentId,
                        includingTags,
                        excludingTags,
                        isDeleted)
                .map(AttachDataToMessageHelper())
                .map(MapToExternalModelHelper())

        // Handed to the boundary callback as its delay subject; nothing in this class emits into
        // it.
        val boundaryCallbackSubject: Subject<Boolean> = PublishSubject.create()
        val boundaryCallback = EkoMessageBoundaryCallback(channelId = channelId,
                parentId = parentId,
                isFilterByParentId = isFilterByParentId,
                isDeleted = isDeleted,
                includingTags = includingTags,
                excludingTags = excludingTags,
                stackFromEnd = stackFromEnd,
                pageSize = getDefaultPageSize(),
                delaySubject = boundaryCallbackSubject)
        // The boundary callback is passed both as a mapping step over the data source and as the
        // callback that loads more. The initial key of Int.MAX_VALUE opens a stack-from-end list
        // at the newest item, and 0 opens the list at the top.
        return createRxCollectionWithBoundaryCallback(
                dataSourceFactory.map(boundaryCallback),
                boundaryCallback,
                if (stackFromEnd) Int.MAX_VALUE else 0 /* Set PagedList initial position to head/bottom */
        )
    }

    @ExperimentalPagingApi
    fun getMessagePagingData(
            channelId: String,
            parentId: String?,
            includingTags: AmityTags,
            excludingTags: AmityTags,
            isFilterByParentId: Boolean,
            isDeleted: Boolean?,
            stackFromEnd: Boolean

    ): Flowable<PagingData<AmityMessage>> {
        val defaultPageSize = getDefaultPageSize()
        // Placeholders are off, so the PagingData holds only loaded messages and never null slots
        // for rows not yet fetched.
        val config = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false)
        val queryTokenDao = UserDatabase.get().messageQueryTokenDao()

        // The mediator gets the query token DAO so it can keep and read page tokens between loads,
        // using the same filters as the paging source.
        val remoteMediator = MessageRxRemoteMediator(channelId , parentId,includingTags , excludingTags , isFilterByParentId , isDeleted , stackFromEnd , queryTokenDao)

        // Paging calls this factory again after each invalidation, and every call must return a
        // new PagingSource, so the DAO query is made inside the lambda.
        return Pager(config = config , remoteMediator =  remoteMediator){
            UserDatabase.get().messageDao().getPagingSource(channelId,isFilterByParentId,parentId,includingTags,excludingTags,isDeleted)
        }.flowable.map { pagingData ->
            pagingData.map(messageMappingExecutor) {
                // A new helper is made for each item; both map steps run on the shared
                // single-thread executor.
                MessageRepositoryHelper().attachDataToEkoMessage(it)
            }.map(messageMappingExecutor) {
                MessageRepositoryHelper().mapToExternalModel(it)
            }
        }
    }

    fun getMessage(messageId: String): Flowable<AmityMessage> {
        val socketRequest = GetMessageRequest(messageId)
        val ekoMessageDao = UserDatabase.get().messageDao()

        val rpc = EkoSocket.call(Call.create(socketRequest, MessageQueryConverter()))

        // The result stream comes only from the local row for this id, so it emits whenever that
        // row changes in the database.
        return ekoMessageDao.getById(messageId)
                .map(MessageRepositoryHelper()::attachDataToEkoMessage)
                .map(MessageRepositoryHelper()::mapToExternalModel)

    }

    fun updateMessage(messageId: String, data: JsonObject?, tags: AmityTags?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Completable {
        // The server reply is dropped; the Completable only says whether the update call succeeded
        // or failed.
        return EkoSocket.rpc(MessageUpdateDataRequest(messageId, data, tags, metadata, mentionees)).ignoreElement()
    }

    fun getMessageFlag(messageId: String): Flowable<EkoMessageFlag> {
        return UserDatabase.get().messageFlagDao().getByMessageId(messageId)
    }

    fun flagMessage(messageId: String): Completable {
        // The converted reply is ignored, and the flag state can be watched through
        // getMessageFlag.
        return EkoSocket.call(Call.create(MessageFlagRequest(messageId), MessageQueryConverter())).ignoreElement()
    }

    fun unflagMessage(messageId: String): Completable {
        return EkoSocket.call(Call.create(MessageUnflagRequest(messageId), MessageQueryConverter())).ignoreElement()
    }

    fun deleteMessage(messageId: String): Completable {
        val ekoMessageDao = UserDatabase.get().messageDao()
        // Takes the current local row once. If the DAO stream ends without a row, firstOrError
        // fails the delete with an error. The IO scheduler keeps the synchronous DAO delete off
        // the caller's thread.
        return ekoMessageDao.getById(messageId)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { localMessage ->
                    // Messages that never reached the server are only removed locally
                    if (localMessage.syncState == AmityMessage.State.FAILED.stateName) {
                        ekoMessageDao.delete(localMessage)
                        Completable.complete()
                    } else {
                        // Any other sync state asks the server to delete the message and leaves
                        // the local row as it is in this method.
                        EkoSocket.rpc(MessageDeleteRequest(messageId)).ignoreElement()
                    }
                }

    }

    fun getLatestMessage(channelId: String, isDeleted: Boolean?): Flowable<AmityMessage> {
        val ekoMessageDao = UserDatabase.get().messageDao()
        // isDeleted is passed through as it is, and null is one of the values the DAO receives.
        return ekoMessageDao.getLatestMessage(channelId, isDeleted)
                .map(MessageRepositoryHelper()::attachDataToEkoMessage)
                .map(MessageRepositoryHelper()::mapToExternalModel)

    }

    fun getMessageCollection(ids: List<String>): Flowable<List<AmityMessage>> {
        // Emits a new mapped list each time the DAO emits for these ids.
        return UserDatabase.get()
                .messageDao()
                .getAllByIds(ids)
                .map(mapMessageResult())

    }

    fun observeMessages(channelId: String,
                        parentId: String?,
                        isFilterByParentId: Boolean,
                        isDeleted: Boolean?,
                        includingTags: AmityTags,
                        excludingTags: AmityTags,
    ): Flowable<List<AmityMessage>> {
        // Same filters as the paged queries, but the whole result comes as one list with no
        // paging.
        return UserDatabase.get().messageDao()
                .observeMessages(
                        channelId,
                        isFilterByParentId,
                        parentId,
                        includingTags,
                        excludingTags,
                        isDeleted)
                .map(mapMessageResult())
    }

    // Maps each entity in order with a new helper, so the output list has the same length and
    // order as the query result, and an empty result gives an empty list.
    private fun mapMessageResult(): Function<List<EkoMessageEntity>, List<AmityMessage>> {
        return Function { queryResult ->
            val results: MutableList<AmityMessage> = mutableListOf()
            for (entity in queryResult) {
                val helper = MessageRepositoryHelper()
                val message = helper.mapToExternalModel(helper.attachDataToEkoMessage(entity))
                results.add(message)
            }
            results
        }
    }

    fun loadFirstPageMessages(
            channelId: String,
            stackFromEnd: Boolean,
            parentId: String?,
            isFilterByParentId: Boolean,
            isDeleted: Boolean?,
            includingTags: AmityTags,
            excludingTags: AmityTags,
            limit: Int
    ): Single<CommentLoadResult> {
        // The first page starts at skip 0 and asks for up to limit messages; the later pages use a
        // token instead.
        val messageQueryOptions = MessageQueryRequest.MessageQueryOptions().also {
            it.skip = 0
            it.limit = limit
            it.type = "pagination"
        }
        val socketRequest = MessageQueryRequest().also {
            it.channelId = channelId
            it.isDeleted = isDeleted
            it.parentId = parentId
            it.filterByParentId = isFilterByParentId
            it.tags = includingTags
            it.excludeTags = excludingTags
            it.options = messageQueryOptions
        }
        // The first-page converter receives the channel id, while loadMessages uses the plain
        // converter.
        return EkoSocket.call(Call.create(socketRequest, MessageQueryFirstPageConverter(channelId = channelId)))
                .map {
                    val ids = it.messages.map { it.messageId }
                    // When stacking from the end, paging continues towards older messages
                    val loadResult = if (stackFromEnd) it.token?.previous ?: "" else it.token?.next ?: ""
                    // If the reply has no token, or lacks the side being followed, the result
                    // token becomes an empty string. For example, with stackFromEnd true and only
                    // a next token in the reply, the result is an empty string.
                    CommentLoadResult(loadResult, ids)
                }
    }

    fun loadMessages(
            channelId: String,
            stackFromEnd: Boolean,
            parentId: String?,
            isFilterByParentId: Boolean,
            isDeleted: Boolean?,
            includingTags: AmityTags,
            excludingTags: AmityTags,
            token: String
    ): Single<CommentLoadResult> {
        val messageQueryOptions = MessageQueryRequest.MessageQueryOptions().also {
            // The token from an earlier load takes the place of skip and limit, so the server
            // picks where this page begins and how long it is.
            it.token = token
            it.type = "pagination"
        }
        val socketRequest = MessageQueryRequest().also {
            it.channelId = channelId
            it.isDeleted = isDeleted
            it.parentId = parentId
            it.filterByParentId = isFilterByParentId
            it.tags = includingTags
            it.excludeTags = excludingTags
            it.options = messageQueryOptions
        }
        return EkoSocket.call(Call.create(socketRequest, MessageQueryConverter()))
                .map {
                    val ids = it.messages.map { it.messageId }
                    // This picks the token as loadFirstPageMessages does: previous when stacking
                    // from the end, next otherwise, and an empty string when that side is missing.
                    val loadResult = if (stackFromEnd) it.token?.previous ?: "" else it.token?.next ?: ""
                    CommentLoadResult(loadResult, ids)
                }
    }

    private fun getDefaultPageSize(): Int {
        // One fixed size used by both the boundary callback and the Paging 3 config.
        return 15
    }
}
