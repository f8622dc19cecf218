/*
 * Names the group and whether the repository should mark it as open.
 */
package com.syvavia.domain.group.settings.updateclosedgroupsettings

import com.syvavia.domain.UseCase

class UpdateClosedGroupSettingsUseCaseRequest(
        val groupId: String,
        val markGroupAsOpen: Boolean
) : UseCase.Request
