/*
 * Holds the status value emitted at each stage of a cover photo update.
 */
package com.syvavia.domain.group.settings.updategroupcoverphoto

import com.syvavia.domain.UseCase

class UpdateGroupCoverPhotoUseCaseResult(val status: UpdateGroupCoverPhotoUseCase.Status)
    : UseCase.Result
