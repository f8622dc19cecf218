/*
 * Holds the LOADING, SUCCESS or FAIL status of a leave request.
 */
package com.syvavia.domain.group.settings.leavegroup

import com.syvavia.domain.UseCase

class LeaveGroupUseCaseResult(val status: LeaveGroupUseCase.Status) : UseCase.Result
