/*
 * Sends a flag request for one post over EkoSocket and tells the caller only whether it completed
 * or failed.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostFlagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import io.reactivex.Completable

internal class FlagPostUseCase {

    fun execute(postId: String, vararg flagTypes: AmityFlagType): Completable {
      // The request is built from postId alone; ignoreElement discards the post produced by
      // PostSingleConverter, leaving only completion or error.
      return  EkoSocket.call(
           Call.create(
               PostFlagRequest(postId),
               PostSingleConverter()
           )
       ).ignoreElement()
    }
}
