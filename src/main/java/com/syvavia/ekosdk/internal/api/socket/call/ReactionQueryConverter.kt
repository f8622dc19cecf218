package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto
import com.syvavia.ekosdk.internal.api.mapper.EkoReactionMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores a page of the reactions to one object: the first page (no previous reaction) replaces
 * the stored reactions of the object, later pages add to them.
 */
internal class ReactionQueryConverter(
    private val referenceId: String,
    private val referenceType: String,
    private val lastMapReactionId: String?
) : ResponseConverter<EkoReactionQueryResultDto> {

    override fun convert(response: SocketResponse): EkoReactionQueryResultDto {
        val dto = response.getData(EkoReactionQueryResultDto::class.java)
        val database = UserDatabase.get()
        database.runInTransaction {
            val reactionDao = database.reactionDao()
            if (lastMapReactionId == null) {
                reactionDao.deleteByReferenceId(referenceId, referenceType)
            }
            dto.results?.let { reactionDao.insert(EkoReactionMapper.MAPPER.map(it)) }
        }
        return dto
    }
}
