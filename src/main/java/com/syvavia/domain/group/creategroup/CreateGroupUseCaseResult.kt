/*
 * Result of group creation, where data is set only on SUCCESS and stays null otherwise.
 */
package com.syvavia.domain.group.creategroup

import com.syvavia.NewGroup.model.CreateGroupResult
import com.syvavia.domain.UseCase

class CreateGroupUseCaseResult(
    val status: CreateGroupUseCase.Status
) : UseCase.Result {
    var data: CreateGroupResult? = null
}
