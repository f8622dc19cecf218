/*
 * Lookup outcome, where groupSettingsDB is set only when status is FOUND_DATA.
 */
package com.syvavia.domain.group.settings.getgroupsettings

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.UseCase

class GetGroupSettingsUseCaseResult(val status: GetGroupSettingsUseCase.Status) : UseCase.Result {
    var groupSettingsDB: GroupSettingsDB? = null
}
