/*
 * Sends channel moderation commands over the socket and turns the replies into values callers can
 * use. Privilege lookups and role or ban changes go through EkoSocket.call with a request and a
 * matching converter, and role and ban results then pass through ChannelRepository's
 * attachDataToChannel and mapToExternalModel to become an AmityChannel. Mute and rate-limit
 * settings go through EkoSocket.rpc and drop the reply, so callers only see completion or an
 * error. Each undo operation reuses its set operation with zero values, and the class keeps no
 * state between calls.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMemberPermissionsConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipGetPermissionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetRateLimitRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Duration

internal class ChannelModerationRepository {
    /**
     * The permissions converter builds the privileges straight from the reply, with no channel
     * mapping step.
     */
    fun getPrivileges(channelId: String): Single<AmityChannelMembershipPrivileges> =
        EkoSocket.call(
            Call.create<AmityChannelMembershipPrivileges>(
                ChannelMembershipGetPermissionsRequest(channelId),
                ChannelMemberPermissionsConverter()
            )
        )

    /**
     * attachDataToChannel runs on the converted entity before mapToExternalModel, so the external
     * channel is built from the entity with its extra data attached; a new ChannelRepository is
     * made on every call.
     */
    fun addRole(channelId: String, role: String, userIds: List<String>): Single<AmityChannel> {
        val repo = ChannelRepository()
        return EkoSocket.call(
            Call.create<EkoChannelEntity>(
                ChannelAddRoleRequest(
                    channelId,
                    role,
                    userIds
                ),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(repo::attachDataToChannel)
            .map(repo::mapToExternalModel)
    }

    /**
     * Uses the same pipeline as addRole; only the request type differs.
     */
    fun removeRole(channelId: String, role: String, userIds: List<String>): Single<AmityChannel> {
        val repo = ChannelRepository()
        return EkoSocket.call(
            Call.create<EkoChannelEntity>(
                ChannelRemoveRoleRequest(
                    channelId,
                    role,
                    userIds
                ),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(repo::attachDataToChannel)
            .map(repo::mapToExternalModel)
    }

    /**
     * The timeout is sent as milliseconds, so a five-minute Duration goes out as 300000;
     * ignoreElement drops the rpc reply, leaving only success or failure.
     */
    fun muteUsers(channelId: String, timeout: Duration, userIds: List<String>): Completable =
        EkoSocket.rpc(ChannelSetMutedUsersRequest(channelId, timeout.millis, userIds))
            .ignoreElement()

    /**
     * Unmuting sends the same mute request with a timeout of 0 milliseconds.
     */
    fun unmuteUsers(channelId: String, userIds: List<String>): Completable =
        muteUsers(channelId, Duration.ZERO, userIds)

    /**
     * The channel-wide counterpart of muteUsers: it sends no user list, and the timeout is again
     * converted to milliseconds.
     */
    fun muteChannel(channelId: String, timeout: Duration): Completable =
        EkoSocket.rpc(ChannelSetMutedRequest(channelId, timeout.millis))
            .ignoreElement()

    /**
     * Unmuting the channel sends a channel mute with a zero timeout.
     */
    fun unmuteChannel(channelId: String): Completable = muteChannel(channelId, Duration.ZERO)

    /**
     * Both durations go out in milliseconds, so allowing 10 messages per one-minute window sends
     * 10 and 60000, alongside the timeout's own millisecond value.
     */
    fun rateLimit(
        channelId: String,
        timeout: Duration,
        numberOfMessagesInWindow: Long,
        rateLimitWindow: Duration
    ): Completable =
        EkoSocket.rpc(
            ChannelSetRateLimitRequest(
                channelId,
                timeout.millis,
                numberOfMessagesInWindow,
                rateLimitWindow.millis
            )
        )
            .ignoreElement()

    /**
     * The limit is cleared by sending 0 for the timeout, the message count and the window.
     */
    fun removeRateLimit(channelId: String): Completable =
        rateLimit(channelId, Duration.ZERO, 0, Duration.ZERO)

    /**
     * Follows the same call, attach and map pipeline as the role methods.
     */
    fun banUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val repo = ChannelRepository()
        return EkoSocket.call(
            Call.create<EkoChannelEntity>(
                ChannelBanUserRequest(
                    channelId,
                    userIds
                ),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(repo::attachDataToChannel)
            .map(repo::mapToExternalModel)
    }

    /**
     * The ban request is replaced by the unban request, and the result is mapped the same way as
     * in banUsers.
     */
    fun unbanUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val repo = ChannelRepository()
        return EkoSocket.call(
            Call.create<EkoChannelEntity>(
                ChannelUnbanUserRequest(
                    channelId,
                    userIds
                ),
                ChannelAndMemberSingleConverter()
            )
        )
            .map(repo::attachDataToChannel)
            .map(repo::mapToExternalModel)
    }
}
