/*
 * Wraps one DeleteUserPhotoUseCase status that is emitted to observers.
 */
package com.syvavia.domain.user.removeuserphoto

import com.syvavia.domain.UseCase

class DeleteUserPhotoUseCaseResult(val status : DeleteUserPhotoUseCase.Status) : UseCase.Result
