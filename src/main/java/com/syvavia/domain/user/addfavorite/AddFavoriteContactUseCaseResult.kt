/*
 * Carries the status emitted by AddFavoriteContactUseCase as a UseCase.Result.
 */
package com.syvavia.domain.user.addfavorite

import com.syvavia.domain.UseCase

class AddFavoriteContactUseCaseResult (
        val status: AddFavoriteContactUseCase.Status
) : UseCase.Result
