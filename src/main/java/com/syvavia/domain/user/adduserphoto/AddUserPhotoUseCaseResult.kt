/*
 * Carries the status emitted by AddUserPhotoUseCase as a UseCase.Result.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class AddUserPhotoUseCaseResult (
        val status: AddUserPhotoUseCase.Status
) : UseCase.Result
