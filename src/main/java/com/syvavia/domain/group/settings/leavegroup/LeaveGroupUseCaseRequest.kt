/*
 * Carries the id of the group the current user leaves.
 */
package com.syvavia.domain.group.settings.leavegroup

import com.syvavia.domain.UseCase

class LeaveGroupUseCaseRequest(val groupId: String) : UseCase.Request
