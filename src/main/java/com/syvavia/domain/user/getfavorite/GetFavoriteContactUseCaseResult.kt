/*
 * Carries a favorites status, and data stays an empty list unless contacts were found.
 */
package com.syvavia.domain.user.getfavorite

import com.syvavia.Models.UserDB
import com.syvavia.domain.UseCase

class GetFavoriteContactUseCaseResult(val status: GetFavoriteContactUseCase.Status) : UseCase.Result {
    var data: List<UserDB> = mutableListOf()
}
