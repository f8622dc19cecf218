/*
 * Holds a title's validation status and its errors. The errors start empty and are assigned by the
 * use case after construction.
 */
package com.syvavia.domain.group.settings.validategrouptitle

import com.syvavia.domain.UseCase
import java.util.ArrayList

class ValidateGroupTitleUseCaseResult(val status: ValidateGroupTitleUseCase.Status) :
    UseCase.Result {
    var errors: List<ValidateGroupTitleUseCase.Error> = ArrayList()
}
