/*
 * Sends the MIME type as an IS_FILE_TYPE_SUPPORTED server request, and mapResults turns the reply
 * into a Boolean.
 */
package com.syvavia.chatroom.model.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ServerRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single

object IsMimeTypeSupportedLegacyUC : BaseLegacyUC {

  fun execute(mimeType: String): Single<Boolean> {
    return RxEkoStream.send(ServerRequestAction.IS_FILE_TYPE_SUPPORTED, mimeType).mapResults()
  }
}
