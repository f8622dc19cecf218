/*
 * Carries the status emitted by UpdateAvatarUseCase as a UseCase.Result.
 */
package com.syvavia.domain.user.adduserphoto

import com.syvavia.domain.UseCase

class UpdateAvatarUseCaseResult (
        val status: UpdateAvatarUseCase.Status
) : UseCase.Result
