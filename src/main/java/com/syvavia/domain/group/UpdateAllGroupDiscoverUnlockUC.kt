/*
 * Delegates to the repository's updateAllGroupDiscoverUnlock for the given group type and returns
 * its Completable unchanged.
 */
package com.syvavia.domain.group

import com.syvavia.data.group.repository.GroupRepository

import io.reactivex.Completable

class UpdateAllGroupDiscoverUnlockUC (
    val groupRepository: GroupRepository,
) {

    fun execute(groupType: String): Completable {
        return groupRepository.updateAllGroupDiscoverUnlock(groupType)
    }

}
