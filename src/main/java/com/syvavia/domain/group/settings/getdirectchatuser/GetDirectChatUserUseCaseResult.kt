/*
 * Holds the lookup status and the other member, which GetDirectChatUserUseCase leaves null unless
 * DATA_FOUND.
 */
package com.syvavia.domain.group.settings.getdirectchatuser

import com.syvavia.Models.GroupUserDB
import com.syvavia.domain.UseCase

class GetDirectChatUserUseCaseResult(val status: GetDirectChatUserUseCase.Status) : UseCase.Result {
    var user: GroupUserDB? = null
}
