/*
 * Serves channel membership data: single members and paged member lists come from the local user
 * database, and each stored row becomes an external member by attaching its user and then mapping
 * it to the model. Adding and removing users goes over the socket, and the returned channel is
 * mapped through a fresh ChannelRepository. startReading and stopReading act only when the stored
 * read status differs from the target: they write the local status first and then send an rpc,
 * subscribing on the io scheduler without returning anything to the caller. Both PagingData
 * methods pair a database paging source with a remote mediator and map each page on one shared
 * single-thread executor.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.ChannelMembership
import com.syvavia.ekosdk.EkoChannelReadStatus
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStopReadingRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoChannelMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.mapper.EkoChannelMapper
import com.syvavia.ekosdk.internal.repository.channel.helper.AttachUserToChannelMembershipHelper
import com.syvavia.ekosdk.internal.repository.channel.helper.MapToEkoChannelMembershipModelHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

internal class ChannelParticipationRepository : EkoObjectRepository() {

    private companion object {
        /**
         * Held by the companion, so the page mapping of both paging methods, across all instances,
         * runs one task at a time on this one thread.
         */
        private val pagingMapExecutor = Executors.newSingleThreadExecutor()
    }

    internal fun getUser(channelId: String, userId: String): Flowable<AmityChannelMember> {
        // Each emission from the dao is turned into an external member, so the result updates
        // whenever the stored row changes.
        return UserDatabase.get().channelMembershipDao().getByChannelIdAndUserId(channelId, userId)
            .map { AttachUserToChannelMembershipHelper().apply(it) }
            .map { MapToEkoChannelMembershipModelHelper().apply(it) }

    }

    internal fun addUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        // The socket reply is converted into channel and member data, then attachDataToChannel
        // fills in the channel before mapToExternalModel, so the steps must stay in this order;
        // socket errors reach the caller as the Single's error.
        return EkoSocket.call(
            Call.create(
                ChannelAddUsersRequest(channelId, userIds),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

    internal fun removeUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        // Same pipeline as addUsers, with only the request type changed.
        return EkoSocket.call(
            Call.create(
                ChannelRemoveUsersRequest(channelId, userIds),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

    internal fun startReading(channelId: String) {
        val channelDao = UserDatabase.get().channelDao()
        val channelExtraDao = UserDatabase.get().channelExtraDao()
        val startReadingCompletable =
            Completable.fromAction {
                // If the channel is not stored, channel is null and the read segment falls back to
                // 0; with a stored messageCount of 42 the segment becomes 42.
                val channel = channelDao.getByIdNow(channelId)?.let { EkoChannelMapper().mapper(it) }
                channelExtraDao.updateLocalReadToSegment(channelId, channel?.messageCount ?: 0)
                channelExtraDao.updateReadStatus(channelId, EkoChannelReadStatus.READING)
            }.concatWith(
                EkoSocket.rpc(ChannelStartReadingRequest(channelId))
                    .ignoreElement()
            )
        // Only the current stored extra row is read; if it is already READING the filter yields
        // nothing and the completable finishes without writing or sending, so repeated calls do
        // not resend the request.
        channelExtraDao.getById(channelId).firstElement()
            .filter { !EkoChannelReadStatus.READING.equals(it.readStatus) }
            .flatMapCompletable { startReadingCompletable }
            .onErrorResumeNext { throwable ->
                when (AmityError.from(throwable)) {
                    // For a banned user, handleMembershipBanned runs for the current user first,
                    // and the original error is then raised again.
                    AmityError.USER_IS_BANNED -> {
                        val removeChannelFromRealm = ChannelRepository().handleMembershipBanned(channelId, AmityCoreClient.getUserId())
                        removeChannelFromRealm.andThen(Completable.error(throwable))
                    }
                    else -> Completable.error(throwable)
                }
            }
            .subscribeOn(Schedulers.io()).subscribe()
    }

    internal fun stopReading(channelId: String) {
        val channelExtraDao = UserDatabase.get().channelExtraDao()
        // Mirrors startReading without touching the read segment; nothing special is done for a
        // banned user here.
        val stopReadingCompletable = Completable.fromAction {
            channelExtraDao.updateReadStatus(channelId, EkoChannelReadStatus.NOT_READING)
        }.concatWith(
            EkoSocket.rpc(ChannelStopReadingRequest(channelId))
                .ignoreElement()
        )
        // If the stored status is already NOT_READING, nothing is written and no rpc is sent.
        channelExtraDao.getById(channelId).firstElement()
            .filter { !EkoChannelReadStatus.NOT_READING.equals(it.readStatus) }
            .flatMapCompletable { stopReadingCompletable }
            .subscribeOn(Schedulers.io()).subscribe()
    }

    fun getChannelMembershipPagedList(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagedList<AmityChannelMember>> {
        // This size is given only to the boundary callback as its page size.
        val limit = 15
        return UserDatabase.get()
            .channelMembershipDao()
            .getDataSource(
                channelId,
                roles,
                filter.memberships,
                filter.isMuted,
                sortOption
            )
            .map(AttachUserToChannelMembershipHelper())
            .map(MapToEkoChannelMembershipModelHelper())
            .createRxCollectionWithBoundaryCallback(
                EkoChannelMembershipBoundaryCallback(
                    channelId = channelId,
                    roles = roles,
                    filter = filter,
                    sortOption = sortOption,
                    pageSize = limit
                )
            )
    }



    @ExperimentalPagingApi
    fun getChannelMembershipPagingData(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        // Placeholders are off, so each PagingData holds only loaded items and never null slots.
        val PAGE_SIZE = 15
        val pagingConfig = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
        )
        // The mediator takes the sort option's api key, while the local paging source below takes
        // the option itself.
        val sortBy = sortOption.apiKey
        val userQueryTokenDao = UserDatabase.get().channelMembershipQueryTokenDao()

        // The mediator keeps its paging tokens in the channel membership query token dao.
        val rxRemoteMediator = ChannelMembershipRxRemoteMediator(
            channelId,
            roles,
            filter,
            sortBy,
            userQueryTokenDao
        )
        return PagingRx
            .getFlowable(
                Pager(pagingConfig, null, rxRemoteMediator)
                {
                    UserDatabase.get().channelMembershipDao().getPagingSource(
                        channelId,
                        roles,
                        filter.memberships,
                        filter.isMuted,
                        sortOption
                    )
                }
            )
            .map {
                // Each page mapping runs on a shared single-thread executor. The user is attached
                // before mapping because the model helper takes the attached form.
                it.map(pagingMapExecutor) { AttachUserToChannelMembershipHelper().apply(it) }
                    .map(pagingMapExecutor) { MapToEkoChannelMembershipModelHelper().apply(it) }
            }
    }

    @ExperimentalPagingApi
    fun searchChannelMembershipPagingData(
        channelId: String,
        roles: AmityRoles,
        filters: List<AmityChannelMembership>,
        keyword: String?
    ): Flowable<PagingData<AmityChannelMember>> {
        // Same page size and placeholder setting as getChannelMembershipPagingData.
        val PAGE_SIZE = 15
        val pagingConfig = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
        )

        // Search stores its tokens in the general query token dao rather than the channel
        // membership one.
        val queryTokenDao = UserDatabase.get().queryTokenDao()

        // The nullable keyword is passed unchanged to both the mediator and the local search
        // query.
        val rxRemoteMediator = SearchMembershipRxRemoteMediator(
            channelId,
            roles,
            filters,
            keyword,
            queryTokenDao
        )
        return PagingRx
            .getFlowable(
                Pager(pagingConfig, null, rxRemoteMediator)
                {
                    UserDatabase.get().channelMembersPagingDao()
                        .searchChannelMembership(
                            channelId,
                            roles,
                            filters,
                            keyword
                        )
                }
            )
            .map {
                // Mapped in the same two steps, on the same executor, as
                // getChannelMembershipPagingData.
                it.map(pagingMapExecutor) { AttachUserToChannelMembershipHelper().apply(it) }
                    .map(pagingMapExecutor) { MapToEkoChannelMembershipModelHelper().apply(it) }
            }
    }

    private fun getFilters(filters: ChannelMembership): List<String> {
        // MUTED is dropped and the rest become api keys; for MEMBER and MUTED the result holds
        // only MEMBER's api key, and an empty input gives an empty list.
        return ChannelMembership(
            filters.filter { value ->
                value != AmityChannelMembership.MUTED
            }
        ).map { value ->
            value.apiKey
        }
    }

    private fun isMuted(filters: ChannelMembership): Boolean {
        // Returns true if any entry is MUTED, and false for an empty filter.
        return filters.any{ it == AmityChannelMembership.MUTED }
    }
}
