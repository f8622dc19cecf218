/*
 * Streams discover-unlocked groups and keeps only those whose settings mark them private and whose
 * partOfGroup flag is true.
 */
package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Flowable

class GetAllPrivateGroupDiscoverUnlockUC(val groupRepository: GroupRepository) {
    fun execute(): Flowable<List<GroupDB>> = groupRepository.getAllGroupDiscoverUnlock()
        .map { it.filter { it.setting.settings.isPrivate && it.partOfGroup } }

}
