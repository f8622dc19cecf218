/*
 * Request wrapper that carries the id of the group GetGroupUseCase should load.
 */
package com.syvavia.domain.group.getgroup

import com.syvavia.domain.UseCase

class GetGroupUseCaseRequest(val groupId: String) : UseCase.Request
