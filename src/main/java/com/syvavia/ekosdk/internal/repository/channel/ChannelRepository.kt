/*
 * Serves chat channels to callers by combining socket requests with the local user database. Paged
 * lists come from a channel factory's local source, with network loading added by a boundary
 * callback for PagedList or a remote mediator for PagingData. Create, join, update and fetch calls
 * go through EkoSocket with a response converter. Channel entities from the socket or the database
 * pass through attachDataToChannel and then mapToExternalModel, so callers only receive
 * AmityChannel objects. Leaving and ban handling also write membership state straight into the
 * database.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.arch.core.util.Function
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.OldChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationWithUserIdsRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.JoinChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.LeaveChannelRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelBoundaryCallback
import com.syvavia.ekosdk.internal.mapper.EkoChannelMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.Executors
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class ChannelRepository : EkoObjectRepository() {

    /**
     * Wraps attachDataToChannel as an androidx Function, so the step can be passed where a
     * Function object is expected and not a Kotlin lambda.
     */
    class AttachDataToChannelHelper(private val repository: ChannelRepository) :
        Function<EkoChannelEntity, EkoChannelEntity> {
        override fun apply(input: EkoChannelEntity): EkoChannelEntity {
            return repository.attachDataToChannel(input)
        }
    }

    /**
     * Wraps mapToExternalModel as an androidx Function. Together with the helper above, this lets
     * the two conversion steps be chained as separate functions.
     */
    class MapToExternalModelHelper(private val repository: ChannelRepository) :
        Function<EkoChannelEntity, AmityChannel> {
        override fun apply(input: EkoChannelEntity): AmityChannel {
            return repository.mapToExternalModel(input)
        }
    }

    /**
     * The factory and the boundary callback get the same deletion, filter and tag arguments, so
     * remote loads fill the same slice of the database that the local data source reads. The
     * boundary callback gets the factory's channelType rather than the raw types set. The data
     * source is mapped through the boundary callback itself, which therefore also acts as the
     * function that converts each item.
     */
    fun getChannelPagedList(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagedList<AmityChannel>> {
        val channelFactory = EkoChannelFactory(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
        // Created fresh on each call, so every paged list has its own network-state stream, fed
        // through the boundary callback.
        val networkState = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoChannelBoundaryCallback(
            channelFactory.channelType,
            filter,
            isDeleted,
            includingTags,
            excludingTags,
            getDefaultPageSize(),
            networkState
        )
        return createRxCollectionWithBoundaryCallback(
            channelFactory.getDataSource(this).map(boundaryCallback),
            boundaryCallback
        )
    }

    /**
     * The remote mediator only receives types, filter and includingTags, plus the DAO that stores
     * query tokens. isDeleted, excludingTags and sortBy shape only the local paging source built
     * by the factory.
     */
    @ExperimentalPagingApi
    fun getChannelPagingData(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagingData<AmityChannel>> {
        val channelFactory = EkoChannelFactory(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
        // Pages hold 15 items. Placeholders are off, so the list grows only as real rows load.
        val pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false)

        val remoteMediator = ChannelRxRemoteMediator(
            types.toList(),
            filter,
            includingTags,
            UserDatabase.get().channelQueryTokenDao()
        )

        return PagingRx.getFlowable(
            Pager(pagingConfig, remoteMediator = remoteMediator) { channelFactory.getPagingSource() }
        )
            .map {
                // Both transforms run on the shared single-thread pagingMapExecutor. Items are
                // therefore converted one at a time, in order, off the thread collecting the
                // Flowable.
                it.map(pagingMapExecutor) {
                    attachDataToChannel(it)
                }
                    .map(pagingMapExecutor) {
                        mapToExternalModel(it)
                    }
            }
    }

    /**
     * Named arguments are used here and no channel ID is passed. The request's remaining
     * constructor parameters keep their defaults.
     */
    fun createChannel(
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        val request = CreateChannelRequest(
            displayName = option.displayName,
            tags = option.tags,
            avatarFileId = option.avatarFileId,
            metadata = option.metadata,
            userIds = option.userIds,
            channelType = creationType.apiKey
        )

        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun createChannelWithChannelId(
        channelId: String,
        creationType: AmityChannelCreator.CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        // These arguments are positional, so their order must match CreateChannelRequest's
        // parameter order. Here the channel ID comes first and the user IDs come last.
        val request = CreateChannelRequest(
            channelId,
            creationType.apiKey,
            option.displayName,
            option.tags,
            option.avatarFileId,
            option.metadata,
            option.userIds
        )

        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun createConversation(
        option: ChannelCreateOption,
        userId: String
    ): Single<AmityChannel> {
        val request = CreateConversationRequest(
            option.displayName,
            option.avatarFileId,
            userId,
            option.tags,
            option.metadata
        )

        // Unlike the other calls, this one uses OldChannelAndMemberSingleConverter and passes a
        // single user ID rather than a list.
        return EkoSocket.call(Call.create(request, OldChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun createConversationWithUserIds(
        isDistinct: Boolean,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        val request = CreateConversationWithUserIdsRequest(
            option.displayName,
            option.avatarFileId,
            option.userIds,
            option.tags,
            option.metadata,
            isDistinct
        )

        // isDistinct is passed through to the request unchanged. The response is converted the
        // same way as the other channel creation calls.
        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun joinChannel(
        channelId: String
    ): Single<AmityChannel> {
        val request = JoinChannelRequest(channelId)
        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
            .onErrorResumeNext {
                // On a banned error, the local ban state for the current user is applied first.
                // The original error is then re-emitted, so the caller still sees the failure.
                if (AmityError.USER_IS_BANNED == AmityError.from(it)) {
                    handleMembershipBanned(channelId, AmityCoreClient.getUserId()).andThen(
                        Single.error(
                            it
                        )
                    )
                } else {
                    Single.error(it)
                }
            }
    }

    fun fetchChannel(
        channelId: String
    ): Completable {
        val request = GetChannelRequest(channelId)
        // Only completion is reported. Whatever the converter does with the response is the only
        // lasting effect, and callers read the result through observeChannel.
        return EkoSocket.call(Call.create(request, ChannelQueryConverter())).ignoreElement()
    }

    fun observeChannel(
        channelId: String
    ): Flowable<AmityChannel> {
        // Emits again each time the DAO's Flowable emits for this channel. Every emission is
        // re-converted, including the avatar file lookup.
        return UserDatabase.get()
            .channelDao()
            .getChannel(channelId)
            .map(this::attachDataToChannel)
            .map(this::mapToExternalModel)
    }

    fun leaveChannel(
        channelId: String
    ): Completable {
        val request = LeaveChannelRequest(channelId)
        // The converter does the side effect itself. On success it sets the current user's
        // membership to NONE before the Single completes. On failure it logs an
        // AmitySocketException and throws it wrapped in an IOException, which makes the call fail.
        return EkoSocket.call(Call.create(request, object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                return if (response.isSuccess) {
                    UserDatabase.get().channelMembershipDao()
                        .updateMembership(channelId, AmityCoreClient.getUserId(), AmityMembershipType.NONE.apiKey)
                    true
                } else {
                    val message = String.format("error: request %s response: %s", request, response)
                    val exception = AmitySocketException.create(message, response)
                    Timber.tag(TAG).e(exception)
                    throw IOException(exception)
                }
            }
        })).ignoreElement()
    }

    fun updateChannel(
        channelId: String,
        option: ChannelUpdateOption
    ): Single<AmityChannel> {
        val request = ChannelUpdateRequest(
            channelId,
            option.displayName,
            option.tags,
            option.metadata,
            option.avatarFileId
        )
        return EkoSocket.call(Call.create(request, ChannelAndMemberSingleConverter()))
            .map {
                mapToExternalModel(
                    attachDataToChannel(it)
                )
            }
    }

    fun getTotalUnreadCount(): Flowable<Int> {
        // Comes straight from the channel DAO with no conversion step.
        return UserDatabase.get().channelDao().getTotalUnreadCount()
    }

    fun handleMembershipBanned(
        channelId: String,
        userId: String
    ): Completable {
        // Deferred until subscription, so nothing changes unless the returned Completable is
        // subscribed to.
        return Completable.fromAction {
            // Reading is stopped only when the banned user is the signed-in user. For anyone else,
            // only the database rows change.
            if (AmityCoreClient.getUserId() == userId) {
                ChannelParticipationRepository().stopReading(channelId)
            }
            val userDatabase = UserDatabase.get()
            val messageDao = userDatabase.messageDao()
            // The membership is marked BANNED first. Then every message from that user in the
            // channel is soft-deleted.
            userDatabase.channelMembershipDao()
                .updateMembership(channelId, userId, AmityMembershipType.BANNED.apiKey)
            messageDao.softDeleteFromChannelByUserId(channelId, userId)
        }
    }

    /**
     * Shared by both paging paths: the boundary callback and PagingConfig.
     */
    private fun getDefaultPageSize(): Int = 15

    /**
     * Mutates the given entity and returns that same instance. If no file row matches
     * avatarFileId, the entity is returned with its avatar unchanged. The lookup runs on the
     * calling thread.
     */
    fun attachDataToChannel(channel: EkoChannelEntity) =
        channel.apply {
            UserDatabase.get().fileDao().getByIdNow(avatarFileId)
                ?.let { setAvatarFile(it) }
        }

    /**
     * A new EkoChannelMapper is created on every call.
     */
    fun mapToExternalModel(channel: EkoChannelEntity): AmityChannel = EkoChannelMapper().mapper(channel)

    companion object {
        private val TAG = ChannelRepository::class.java.name
        // One static executor serves every paging stream of every ChannelRepository instance.
        // Conversions from different lists therefore queue behind one another.
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }
}
