package com.syvavia.domain.network.getuserprofilefield

import com.syvavia.Models.UserProfileFieldDB
import com.syvavia.domain.UseCase

/**
 * fields holds the network's profile fields when status is DATA_FOUND; otherwise it is empty.
 */
class GetUserProfileFieldsUseCaseResult(val status: GetUserProfileFieldsUseCase.Status) : UseCase.Result {
    var fields: List<UserProfileFieldDB> = mutableListOf()
}
