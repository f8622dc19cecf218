/*
 * Carries the id of the group to archive into ArchiveGroupUseCase.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.domain.UseCase

class ArchiveGroupUseCaseRequest(val groupId: String) : UseCase.Request
