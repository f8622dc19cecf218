/*
 * Wraps the LOADING, SUCCESS or FAIL status emitted by ArchiveGroupUseCase.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.domain.UseCase

class ArchiveGroupUseCaseResult(val status: ArchiveGroupUseCase.Status) : UseCase.Result
