/*
 * Holds the status value emitted at each stage of a title update.
 */
package com.syvavia.domain.group.settings.updategrouptitle

import com.syvavia.domain.UseCase

class UpdateGroupTitleUseCaseResult(val status: UpdateGroupTitleUseCase.Status)
    : UseCase.Result
