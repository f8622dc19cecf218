/*
 * Result of a group lookup, where groupDB is non-null only for DATA_FOUND.
 */
package com.syvavia.domain.group.getgroup

import com.syvavia.Models.GroupDB
import com.syvavia.domain.UseCase

class GetGroupUseCaseResult(val status: GetGroupUseCase.Status) : UseCase.Result {
    var groupDB: GroupDB? = null
}
