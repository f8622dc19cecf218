package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.channel.FetchChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetTotalUnreadCountChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.JoinChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.LeaveChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.ObserveChannelUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * A repository class that manages [AmityChannel] objects.
 */
class AmityChannelRepository internal constructor() {

    /**
     * Returns a builder to start creating [AmityChannel].
     */
    fun createChannel(): AmityChannelCreatorTypeSelection {
        // A new selection object is returned on every call.
        return AmityChannelCreatorTypeSelection()
    }

    /**
     * Returns a query builder of [AmityChannelQueryBuilder] to query [AmityChannel].
     */
    fun getChannels(): AmityChannelQueryBuilder = AmityChannelQueryBuilder()

    /**
     * Returns a [Completable] to fetch the [AmityChannel] matching the channel Id.
     *
     * @param channelId The id of the requested channel
     **/
    @ExperimentalAmityApi
    fun fetchChannel(channelId: String): Completable {
        // Completes without a value. The fetched channel is read through observeChannel. Like
        // every method here, it creates a new use case per call.
        return FetchChannelUseCase().execute(channelId)
    }

    /**
     * Returns a [Flowable] of the [AmityChannel] matching the channel Id that
     * can be used to observe changes of the fetched [AmityChannel] object.
     *
     * @param channelId The id of the requested channel
     **/
    @ExperimentalAmityApi
    fun observeChannel(channelId: String): Flowable<AmityChannel> {
        // A Flowable, so it may emit many times as the channel changes, unlike the Completable
        // from fetchChannel.
        return ObserveChannelUseCase().execute(channelId)
    }

    /**
     * Returns a [Flowable] of matched [AmityChannel] by the channel Id.
     *
     * @param channelId The id of the requested channel
     **/
    fun getChannel(channelId: String): Flowable<AmityChannel> {
        // Same shape as observeChannel, but it is not marked with ExperimentalAmityApi.
        return GetChannelUseCase().execute(channelId)
    }

    /**
     * Returns [Single] for joining the group [AmityChannel].
     *
     * @param channelId The id of the joined channel
     **/
    fun joinChannel(channelId: String): Single<AmityChannel> {
        // Join yields the resulting channel, while leaveChannel only reports completion.
        return JoinChannelUseCase().execute(channelId)
    }

    /**
     * Returns [Completable] for leaving the group [AmityChannel].
     *
     * @param channelId The id of left channel
     **/
    fun leaveChannel(channelId: String): Completable {
        // No channel value comes back, so callers needing the post-leave state must read it
        // separately.
        return LeaveChannelUseCase().execute(channelId)
    }

    /**
     * Returns a [AmityChannelWithChannelIdUpdate.Builder].
     *
     * @param channelId The to be updated channelId
     **/
    fun updateChannel(channelId: String): AmityChannelWithChannelIdUpdate.Builder {
        // Nothing is sent here. The builder's build() gives an AmityChannelUpdate holding this id
        // and only the fields that were set.
        return AmityChannelWithChannelIdUpdate.Builder(channelId)
    }

    /**
     * Returns a [Flowable] to provide total unread count.
     **/
    fun getTotalUnreadCount(): Flowable<Int> {
        // Takes no channel id, unlike the other reads in this repository.
        return GetTotalUnreadCountChannelUseCase().execute()
    }

    /**
     * Returns [AmityChannelParticipation] object within this channel.
     *
     * @param channelId The id of the channel you want to manage membership
     **/
    fun membership(channelId: String): AmityChannelParticipation = AmityChannelParticipation(channelId)

    /**
     * Returns [AmityChannelModeration] object within this channel.
     *
     * @param channelId The id of the channel you want to manage moderation
     **/
    fun moderation(channelId: String): AmityChannelModeration = AmityChannelModeration(channelId)

    /**
     * Returns [AmityChannelNotification] object within this channel.
     *
     * @param channelId The id of the channel you want to manage notifications
     **/
    fun notification(channelId: String): AmityChannelNotification = AmityChannelNotification(channelId)

}
