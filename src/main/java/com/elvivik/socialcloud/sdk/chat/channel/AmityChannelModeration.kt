package com.elvivik.socialcloud.sdk.chat.channel

import com.syvavia.ekosdk.internal.usecase.channel.AddRoleUseCase
import com.syvavia.ekosdk.internal.usecase.channel.BanUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.MuteChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.MuteUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.RemoveRoleUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnBanUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnMuteChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnMuteUsersChannelUseCase
import io.reactivex.Completable
import org.joda.time.Duration

/**
 * AmityChannelModeration contains APIs to manage channel roles, mute, and ban members.
 */
class AmityChannelModeration internal constructor(private val channelId: String) {

    /**
     * Adds a role to one or more users.
     *
     * @param role the role to be assigned
     * @param userIds ids of the users to be assigned the role
     */
    fun addRole(role: String, userIds: List<String>): Completable {
        // Every action here is scoped to the channelId given at construction; callers pass only
        // the role and the user ids.
        return AddRoleUseCase().execute(channelId, role, userIds)
    }

    /**
     * Removes a role from one or more users.
     *
     * @param role the role to be removed
     * @param userIds ids of the users to be removed the role
     */
    fun removeRole(role: String, userIds: List<String>): Completable {
        return RemoveRoleUseCase().execute(channelId, role, userIds)
    }

    /**
     * Mutes one or more member(s) for a time duration.
     *
     * @param timeout time duration for muting
     * @param userIds ids of the users to be muted
     */
    fun muteMembers(timeout: Duration, userIds: List<String>): Completable {
        // timeout is passed on unchanged; for example, Duration.standardMinutes(10) asks for a
        // ten-minute mute.
        return MuteUsersChannelUseCase().execute(channelId, timeout, userIds)
    }

    /**
     * Unmutes one or more member(s).
     *
     * @param userIds ids of the users to be unmuted
     */
    fun unmuteMembers(userIds: List<String>): Completable {
        // Takes no duration, and it targets only the listed users, not a channel-wide mute.
        return UnMuteUsersChannelUseCase().execute(channelId, userIds)
    }

    /**
     * Mutes the channel for a time duration.
     *
     * @param timeout time duration for muting
     */
    fun muteChannel(timeout: Duration): Completable {
        return MuteChannelUseCase().execute(channelId, timeout)
    }

    /**
     * Unmutes the channel.
     */
    fun unmuteChannel(): Completable {
        // Takes no user list; it undoes the channel-wide mute, not the per-member mutes set by
        // muteMembers.
        return UnMuteChannelUseCase().execute(channelId)
    }

    /**
     * Bans one or more member(s).
     *
     * @param userIds ids of the users to be banned
     */
    fun banMembers(userIds: List<String>): Completable {
        // A fresh use case is created per call, so no state is shared between moderation requests.
        return BanUsersChannelUseCase().execute(channelId, userIds)
    }

    /**
     * Unbans one or more member(s).
     *
     * @param userIds ids of the users to be unbanned
     */
    fun unbanMembers(userIds: List<String>): Completable {
        return UnBanUsersChannelUseCase().execute(channelId, userIds)
    }
}
