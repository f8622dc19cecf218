/*
 * Gives membership operations for a single channel, all bound to the channelId fixed at
 * construction. Each call creates a new use case and delegates to it. Member lookups return
 * builders or reactive streams. Adding or removing members returns a Single of the updated
 * channel. Starting and stopping reading return nothing.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.ekosdk.internal.usecase.channel.AddUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMemberUseCase
import com.syvavia.ekosdk.internal.usecase.channel.RemoveUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StartReadingChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StopReadingChannelParticipationUseCase

import io.reactivex.Flowable
import io.reactivex.Single

class AmityChannelParticipation internal constructor(private val channelId: String) {
    fun getMyMembership(): Flowable<AmityChannelMember> {
        // The user id is read from AmityCoreClient when this method is called, not when the object
        // was built, so it follows whichever user is current at that moment.
        return GetChannelMemberUseCase().execute(channelId, AmityCoreClient.getUserId())
    }

    fun getMembers(): AmityChannelMembershipQuery.Builder {
        return AmityChannelMembershipQuery.Builder(channelId)
    }

    fun searchMembers(keyword: String): AmityChannelMemberSearch.Builder {
        return AmityChannelMemberSearch.Builder(channelId, keyword)
    }

    fun addMembers(userIds: List<String>): Single<AmityChannel> {
        return AddUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    fun removeMembers(userIds: List<String>): Single<AmityChannel> {
        return RemoveUsersChannelParticipationUseCase().execute(channelId, userIds)
    }

    fun startReading() {
        StartReadingChannelParticipationUseCase().execute(channelId)
    }

    fun stopReading() {
        StopReadingChannelParticipationUseCase().execute(channelId)
    }

}
