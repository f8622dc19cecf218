/*
 * Loads one page of groups available for sharing in and unwraps the repository result to its
 * groups list.
 */
package com.syvavia.domain.group

import com.syvavia.Models.SharingInGroup
import com.syvavia.Models.SharingInGroupResult
import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class GetGroupsForSharingInUC(val groupRepository: GroupRepository) {
    /**
     * Reusable mapper that keeps only the groups field of SharingInGroupResult.
     */
    private val mapData =
        Function<SharingInGroupResult, List<SharingInGroup>> { it.groups }

    fun execute(page: Int, limit: Int): Single<List<SharingInGroup>> {

        return groupRepository.getGroupsForSharingIn(page, limit).map(mapData)
    }
}
