/*
 * Holds the LOADING, SUCCESS or FAIL status of a closed-setting update.
 */
package com.syvavia.domain.group.settings.updateclosedgroupsettings

import com.syvavia.domain.UseCase

class UpdateClosedGroupSettingsUseCaseResult(val status: UpdateClosedGroupSettingsUseCase.Status) : UseCase.Result
