/*
 * Decodes a poll deletion result and, only when it reports success, removes the poll with the
 * constructor's pollId from the local database. The DTO is returned either way, so the caller can
 * check the outcome.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.data.UserDatabase

class PollDeleteConverter(private val pollId: String) : ResponseConverter<EkoDeletionDto> {

    override fun convert(response: SocketResponse): EkoDeletionDto? {
        val pollDeletionDto = response.getData(EkoDeletionDto::class.java)

        if (pollDeletionDto.isSuccess) {
            UserDatabase.get().pollDao().deletePoll(pollId)
        }

        return pollDeletionDto
    }

}
