/*
 * Removes flags from a post through a socket request and reports only whether that call completed
 * or failed.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostUnflagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable

internal class UnFlagPostUseCase {

    fun execute(
        postId: String,
        vararg flagTypes: AmityFlagType
    ): Completable {
        // Both checks run as soon as execute is called, so invalid input throws before any
        // Completable is built or subscribed.
        EkoPreconditions.checkValidId(postId, "postId")
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        // ignoreElement drops the post returned by the socket call, so callers see only completion
        // or an error.
        return EkoSocket
            .call(Call.create(PostUnflagRequest(postId), PostSingleConverter()))
            .ignoreElement()
    }
}
