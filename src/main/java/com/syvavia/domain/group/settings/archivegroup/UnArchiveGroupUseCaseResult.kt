/*
 * Wraps the LOADING, SUCCESS or FAIL status emitted by UnArchiveGroupUseCase.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.domain.UseCase

class UnArchiveGroupUseCaseResult(val status: UnArchiveGroupUseCase.Status) : UseCase.Result
