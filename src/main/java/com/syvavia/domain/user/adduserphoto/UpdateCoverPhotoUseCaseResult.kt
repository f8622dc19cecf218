/*
 * Carries the status emitted by UpdateCoverPhotoUseCase as a UseCase.Result.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class UpdateCoverPhotoUseCaseResult (
        val status: UpdateCoverPhotoUseCase.Status
) : UseCase.Result
