/*
 * Drives server paging for a channel list from the channels the list actually binds, not from the
 * boundary hooks. Construction requests the first page. Each response records the last channel
 * that matches the isDeleted filter, together with the next-page token. When that channel passes
 * through apply, or had already passed when the response arrived, mapByChannel requests the next
 * page once for that token. All requests subscribe on one executor shared by every instance.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class EkoChannelBoundaryCallback(
        private val channelTypes: Array<out String>,
        private val filter: AmityChannelFilter,
        private val isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        pageSize: Int,
        private val delaySubject: Subject<Boolean>
) : EkoWithTagBoundaryCallback<AmityChannel>(includingTags, excludingTags, pageSize), Function<AmityChannel, AmityChannel> {
    /**
     * Maps the id of a page's last qualifying channel to that page's next token and to whether
     * that token's request was started.
     */
    private val channelIdAndTokenMap: MutableMap<String, androidx.core.util.Pair<String, Boolean>>
    /**
     * Ids already seen by apply, kept for responses that arrive after their trigger channel was
     * bound.
     */
    private val channelIdSet: MutableSet<String>

    /**
     * Paging is driven from apply instead, so these hooks do nothing.
     */
    override fun onZeroItemsLoaded() {}
    override fun onItemAtFrontLoaded(itemAtFront: AmityChannel) {}
    override fun onItemAtEndLoaded(itemAtEnd: AmityChannel) {}
    override fun apply(input: AmityChannel): AmityChannel {
        channelIdSet.add(input.channelId)
        mapByChannel(input.channelId)
        return input
    }

    // Loads the next page once the channel that closes the current page is bound
    @Synchronized
    private fun mapByChannel(channelId: String) {
        val pair = channelIdAndTokenMap[channelId] ?: return
        val first = pair.first
        if (!first.isNullOrEmpty()) {
            // The flag is set to true inside this synchronized method before the call, so apply
            // and the response handler can race without starting two requests. A failure resets it
            // to false, so a later bind retries the same token.
            if (pair.second != true) {
                Timber.tag(getCurrentClassAndMethodNames())
                        .i("map channelId:$channelId")
                channelIdAndTokenMap[channelId] = androidx.core.util.Pair(first, true)
                call(ChannelQueryRequest.ChannelQueryOptions(null, null, first))
                        .doOnError { channelIdAndTokenMap[channelId] = androidx.core.util.Pair(first, false) }
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
            }
        }
    }

    override fun onFirstLoaded() {
        Timber.tag(getCurrentClassAndMethodNames())
                .i("onFirstLoaded")
        // delaySubject completes on success or on error, so anything waiting on it is released
        // either way.
        call(ChannelQueryRequest.ChannelQueryOptions(null, pageSize, null))
                .doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    private fun call(options: ChannelQueryRequest.ChannelQueryOptions): Completable {
        // Failures are retried 3 times with back-off delays of 1 s, 1.5 s and 2.25 s (factor 1.5,
        // capped at 10 s).
        return EkoSocket.call(
                Call.create(ChannelQueryRequest(null, null, channelTypes.toList(), filter.apiKey, includingTags, null, null, options), ChannelQueryConverter()))
                .doOnSuccess { response ->
                    val channelDtoList = response.channelDtoList
                    if (channelDtoList.isNullOrEmpty()) return@doOnSuccess
                    // Example: for a page [a, b(deleted), c(deleted)], isDeleted false picks a,
                    // and isDeleted null picks c.
                    val dto = channelDtoList.lastOrNull { channelDto: EkoChannelDto -> isDeleted == null || isDeleted == channelDto.deleted }
                    val channelId = dto?.channelId
                    val next = response.token.next
                    // No next token means this is the last page, so nothing is recorded.
                    if (next.isNullOrEmpty()) return@doOnSuccess
                    if (!channelId.isNullOrEmpty()) {
                        channelIdAndTokenMap[channelId] = androidx.core.util.Pair.create(next, false)
                        // The channel was bound before this entry existed, so the next page is
                        // triggered here.
                        if (channelIdSet.contains(channelId)) {
                            mapByChannel(channelId)
                        }
                    } else {
                        // No channel in the page qualifies, so nothing could trigger this token;
                        // the next page is fetched at once.
                        call(ChannelQueryRequest.ChannelQueryOptions(null, null, next))
                                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                .subscribe(this@EkoChannelBoundaryCallback)
                    }
                }
                .retryWhen(RetryWhen.maxRetries(3)
                        .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration -> Timber.tag(this@EkoChannelBoundaryCallback.javaClass.name).e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s", errorAndDuration.durationMs()) }
                        .build())
                .ignoreElement()
    }

    companion object {
        /**
         * Shared by all instances, so every subscription runs on the same single thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    init {
        // The collections are assigned before the first request starts, so its response finds them.
        channelIdAndTokenMap = Maps.newConcurrentMap()
        channelIdSet = Sets.newConcurrentHashSet()
        onFirstLoaded()
    }
}
