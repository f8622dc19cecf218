/*
 * The defaults let a result be built from a status alone, as the LOADING and DATA_NOT_FOUND
 * results are. Only DATA_FOUND results set the remaining fields.
 */
package com.syvavia.domain.user.getprofileinfo

import com.syvavia.Models.UserDB
import com.syvavia.domain.UseCase
import com.syvavia.domain.user.ProfileInfo

data class GetProfileInfoUseCaseResult(
        val status: GetProfileInfoUseCase.Status,
        val isUserMySelf: Boolean = false,
        val data: List<ProfileInfo> = mutableListOf(),
        val userDB: UserDB? = null,
        val callerHasExtPhone: Boolean = false) : UseCase.Result
