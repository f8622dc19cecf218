/*
 * Loads a channel's messages over the socket page by page, starting at construction with either
 * the last or the first pageSize messages. After each page, the boundary message (first one when
 * stacking from the end, otherwise last, counting only messages that match the deleted filter) is
 * stored with the token of the following page. As paged messages pass through apply, reaching a
 * stored boundary message starts the query for the next page, and each result stores a new
 * boundary in turn. All queries subscribe on one shared single-thread executor, and delaySubject
 * completes once the first load ends.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest.MessageQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class EkoMessageBoundaryCallback(private val channelId: String,
                                          private val parentId: String?,
                                          private val isFilterByParentId: Boolean,
                                          private val isDeleted: Boolean?,
                                          includingTags: AmityTags,
                                          excludingTags: AmityTags,
                                          private val stackFromEnd: Boolean,
                                          pageSize: Int,
                                          private val delaySubject: Subject<Boolean>)
    : EkoMessageWithTagBoundaryCallback(includingTags,
        excludingTags,
        pageSize),
    Function<AmityMessage, AmityMessage> {

    // message id -> (page token to load after this message, whether that page is being loaded)
    private val messageIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = Maps.newConcurrentMap()
    /**
     * Ids of every message that has passed through apply, so a token arriving after its boundary
     * message was already seen can start the next load at once.
     */
    private val messageIdSet = Sets.newConcurrentHashSet<String>()

    companion object {
        // Shared by all instances, so queries from every callback subscribe one at a time on this
        // thread.
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Reached only after retries run out; the failure is logged and paging from that point stops.
     */
    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }

    init {
        // The first page is requested as soon as the callback exists, before any PagedList
        // boundary event.
        onFirstLoaded()
    }

    /**
     * With stackFromEnd the query asks for the last pageSize messages; otherwise it asks for the
     * first pageSize.
     */
    fun onFirstLoaded() {
        val options = MessageQueryOptions()
        if (stackFromEnd) {
            options.last = pageSize
        } else {
            options.first = pageSize
        }
        Timber.tag(javaClass.name).i("onFirstLoaded")

        call(options)
            .doOnComplete {
                // Completing on both success and final failure releases anything waiting on
                // delaySubject either way.
                delaySubject.onComplete()
            }.doOnError {
                delaySubject.onComplete()
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    /**
     * Runs for each message that passes through, recording its id and possibly starting the next
     * page; the message is returned unchanged.
     */
    override fun apply(input: AmityMessage): AmityMessage {
        messageIdSet.add(input.getMessageId())
        mapByMessage(input.getMessageId())
        return input
    }

    /**
     * Synchronized so two threads seeing the same message cannot both find the flag false and both
     * start a load.
     */
    @Synchronized
    private fun mapByMessage(messageId: String) {
        messageIdAndTokenMap[messageId]?.let { messageIdAndTokenMapNonNull ->
            if (!messageIdAndTokenMapNonNull.first.isNullOrEmpty() && messageIdAndTokenMapNonNull.second != true) {
                val options = MessageQueryOptions()
                options.token = messageIdAndTokenMapNonNull.first

                messageIdAndTokenMap[messageId] = Pair(messageIdAndTokenMapNonNull.first, true)
                call(options)
                    .doOnError {
                        // Clearing the flag after a final failure lets a later pass of the same
                        // message try the page again.
                        messageIdAndTokenMap[messageId] = Pair(messageIdAndTokenMapNonNull.first, false)
                    }
                    .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                    .subscribe(this)
            }
        }
    }

    /**
     * Every query carries the constructor's channel, parent, deleted and tag filters; null options
     * keep the request's own defaults.
     */
    private fun call(options: MessageQueryOptions?) : Completable {
        val request = MessageQueryRequest()
        request.channelId = channelId
        request.isDeleted = isDeleted
        request.parentId = parentId
        request.filterByParentId = isFilterByParentId
        request.tags = includingTags
        request.excludeTags = excludingTags
        if (options != null) {
            request.options = options
        }
        return EkoSocket.call(Call.create(request, MessageQueryConverter()))
            .doOnSuccess { dto ->
                val messages = dto.messages
                // An empty page stores no token, so no further page is requested from it.
                if (!messages.isNullOrEmpty()) {
                    //mapping
                    val prevMessageId =
                        if (stackFromEnd)
                            // When isDeleted is null, every message qualifies as the boundary.
                            messages.firstOrNull {
                                this.isDeleted == null || it.isDeleted == this.isDeleted
                            }?.messageId
                        else
                            messages.lastOrNull {
                                this.isDeleted == null || it.isDeleted == this.isDeleted
                            }?.messageId
                    // Stacking from the end walks toward older pages, so the previous token is
                    // used; otherwise the next one is used.
                    val token = if (stackFromEnd) dto.token.previous else dto.token.next

                    if (!token.isNullOrEmpty()) {
                        if (!prevMessageId.isNullOrEmpty()) {
                            // Stored as not loading, so mapByMessage will act on it.
                            messageIdAndTokenMap[prevMessageId] = Pair(token, false)
                            // If the boundary message has already passed through apply, the load
                            // starts now instead of waiting for another pass.
                            if (messageIdSet.contains(prevMessageId)) {
                                mapByMessage(prevMessageId)
                            }
                        } else {
                            // No message matches the deleted filter, so there is no anchor; the
                            // following page is fetched right away.
                            val options = MessageQueryOptions()
                            options.token = token
                            call(options)
                                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                .subscribe(this)

                        }
                    }
                }
            }
            .retryWhen(
                RetryWhen
                    .maxRetries(3)
                    .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                    .action { errorAndDuration: RetryWhen.ErrorAndDuration ->
                        Timber.tag(javaClass.name).e(errorAndDuration.throwable(),
                            "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs())
                    }
                    .build())
            .ignoreElement()

    }

    /**
     * Nothing happens on completion here; delaySubject is completed in onFirstLoaded.
     */
    override fun onComplete() {}

    /**
     * The Disposable is not kept, so a running query is not cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {}
}
