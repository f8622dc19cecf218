/*
 * Holds the group title text that the validation checks.
 */
package com.syvavia.domain.group.settings.validategrouptitle

import com.syvavia.domain.UseCase

class ValidateGroupTitleUseCaseRequest(val title: String) : UseCase.Request
