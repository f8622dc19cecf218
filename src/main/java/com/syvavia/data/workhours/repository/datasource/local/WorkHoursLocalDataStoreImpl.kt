/*
 * Keeps work hours in Realm. Reads are a query over every stored record, and writes run through
 * EkoRealmTransaction as Completables via private helpers that take the Realm.
 */
package com.syvavia.data.workhours.repository.datasource.local

import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.data.workhours.entity.WorkHoursEntity
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery

class WorkHoursLocalDataStoreImpl : WorkHoursLocalDataStore {

    /**
     * The query has no filter, so the list holds all records of this type and is empty when none
     * are stored.
     */
    override fun getWorkHours(): Flowable<List<WorkHoursEntity>> =
        EkoRealmQueryFactory<WorkHoursEntity>()
            .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<WorkHoursEntity> {
                override fun query(realm: Realm): RealmQuery<WorkHoursEntity> =
                    realm.where(WorkHoursEntity::class.java)
            })

    /**
     * This calls the private overload that takes the Realm, not this method, since the argument
     * lists differ.
     */
    override fun saveWorkHours(workHours: WorkHoursEntity): Completable =
        EkoRealmTransaction
            .executeAsCompletable { realm -> saveWorkHours(realm, workHours) }

    override fun deleteWorkHours(): Completable =
        EkoRealmTransaction
            .executeAsCompletable { realm -> deleteWorkHours(realm) }

    // Only a single work hours record is kept, so the old one is replaced.
    private fun saveWorkHours(realm: Realm, workHours: WorkHoursEntity) {
        // Clearing must come before the insert; in the other order the new record would be deleted
        // too.
        realm.delete(WorkHoursEntity::class.java)
        realm.insert(workHours)
    }

    private fun deleteWorkHours(realm: Realm) {
        realm.delete(WorkHoursEntity::class.java)
    }
}
