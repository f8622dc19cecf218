/*
 * Request wrapper that carries the group data CreateGroupUseCase should create.
 */
package com.syvavia.domain.group.creategroup

import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.domain.UseCase

class CreateGroupUseCaseRequest(
    val createGroupData: CreateGroup
) : UseCase.Request
