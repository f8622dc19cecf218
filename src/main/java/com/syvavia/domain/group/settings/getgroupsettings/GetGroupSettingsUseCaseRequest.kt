/*
 * Carries the id of the group whose settings are looked up.
 */
package com.syvavia.domain.group.settings.getgroupsettings

import com.syvavia.domain.UseCase

class GetGroupSettingsUseCaseRequest(val groupId: String) : UseCase.Request
