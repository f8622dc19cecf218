/*
 * Sends an unflag request for a user over the socket and, on completion, calls updateUser for that
 * user in the message, channel membership and community membership DAOs.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserUnflagRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

class UnFlagUserUseCase {

    fun execute(userId: String, vararg flagTypes: AmityFlagType): Completable {
        // Runs as soon as execute is called, before the request is created, not on subscription.
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        return Call.create(UserUnflagRequest(userId), UserSingleConverter())
                .run { EkoSocket.call(this) }
                .ignoreElement()
                .doOnComplete {
                    UserDatabase.get().messageDao().updateUser(userId)
                    UserDatabase.get().channelMembershipDao().updateUser(userId)
                    UserDatabase.get().communityMembershipDao().updateUser(userId)
                }
    }
}
