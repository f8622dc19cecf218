/*
 * Carries the status that the favorite-removal stream emits at each step.
 */
package com.syvavia.domain.user.removefavorite

import com.syvavia.domain.UseCase

class RemoveFavoriteContactUseCaseResult (val status: RemoveFavoriteContactUseCase.Status) : UseCase.Result
