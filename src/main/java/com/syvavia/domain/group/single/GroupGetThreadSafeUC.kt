/*
 * Streams the group with a given id from a Realm query and maps each emitted result to its first
 * element. Both subscription and disposal run on the same scheduler. This is the supplied
 * scheduler, or the Realm worker scheduler when none is given.
 */
package com.syvavia.domain.group.single

import com.syvavia.Models.GroupDB
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.eko.Utils.RealmWorkerScheduler
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmQuery

class GroupGetThreadSafeUC {
    fun execute(scheduler: Scheduler, groupId: String): Flowable<GroupDB> = EkoRealmQueryFactory<GroupDB>().createFlowable(
            object : EkoRealmQueryFactory.RealmQueryCommand<GroupDB> {
                override fun query(realm: Realm): RealmQuery<GroupDB> = realm.where(GroupDB::class.java).equalTo("_id", groupId)
            })
            .map { it.first() }
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)

    fun execute(groupId: String): Flowable<GroupDB> = execute(
            RealmWorkerScheduler.rx2(), groupId)
}
