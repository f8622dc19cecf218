/*
 * Copies the poll's fields from the DTO into a new PollEntity one to one, with no conversion
 * applied; a field not assigned here keeps whatever value the entity starts with.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.entity.PollEntity

class EkoPollMapper : EkoObjectMapper<EkoPollDto, PollEntity> {
    override fun map(dto: EkoPollDto) = PollEntity().apply {
        pollId = dto.pollId
        userId = dto.userId
        question = dto.question
        answers = dto.answers
        answerType = dto.answerType
        status = dto.status
        closedAt = dto.closedAt
        isDeleted = dto.isDeleted
        isVoted = dto.isVoted
        createdAt = dto.createdAt
        updatedAt = dto.updatedAt
    }
}
