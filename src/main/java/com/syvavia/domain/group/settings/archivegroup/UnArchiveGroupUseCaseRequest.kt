/*
 * Carries the id of the group to unarchive into UnArchiveGroupUseCase.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.domain.UseCase

class UnArchiveGroupUseCaseRequest(val groupId: String) : UseCase.Request
