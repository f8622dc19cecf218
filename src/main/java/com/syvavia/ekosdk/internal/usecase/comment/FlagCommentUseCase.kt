/*
 * Flags a comment by sending a request over the socket once the id and flag types pass their
 * checks, and completes when the reply has been converted.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentFlagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable

internal class FlagCommentUseCase {
    fun execute(commentId: String, vararg flagTypes: AmityFlagType): Completable {
        // The checks run when execute is called, before the Completable is built, not on
        // subscription; ignoreElement then drops the converted comment.
        EkoPreconditions.checkValidId(commentId, "commentId")
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        return EkoSocket.call(Call.create(CommentFlagRequest(commentId), CommentSingleConverter()))
                .ignoreElement()
    }
}
