/*
 * Result of GetUserUseCase; userDB is set only for DATA_FOUND results.
 */
package com.syvavia.domain.user.getuser

import com.syvavia.Models.UserDB
import com.syvavia.domain.UseCase

class GetUserUseCaseResult(val status: GetUserUseCase.Status) : UseCase.Result {
    var userDB : UserDB? = null
}
