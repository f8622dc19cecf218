/*
 * Resolves a group by id as a Single, reading the local Realm copy first and falling back to a
 * repository sync.
 */
package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.group.single.GroupGetThreadSafeUC
import com.syvavia.realm.GroupDBGetter
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GroupSyncedUC @Inject constructor(private val repository: GroupRepository) {
    fun execute(scheduler: Scheduler, groupId: String): Single<GroupDB> {
        return GroupGetThreadSafeUC().execute(scheduler, groupId)
            .firstOrError()
            .let { fromObservable ->
                Single.fromCallable { GroupDBGetter.with()._idEqualTo(groupId).get()!! }
                    .onErrorResumeNext(repository.sync(groupId).andThen(fromObservable))
            }
    }
}
