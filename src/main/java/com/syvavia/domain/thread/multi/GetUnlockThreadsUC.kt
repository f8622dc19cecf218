/*
 * Builds a stream of a group's unlock-type threads that are neither deleted nor archived, sorted
 * by a field and direction the caller picks. The query runs through EkoRealmQueryFactory on the
 * worker scheduler from RealmWorkerScheduler.
 */
package com.syvavia.domain.thread.multi

import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.eko.Utils.RealmWorkerScheduler
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

/**
 * The in() filter matches only these three type names, so a discussion thread or any other type is
 * left out.
 */
private val UNLOCK_THREAD_TYPES = arrayOf(ThreadType.UNLOCK_SHARE.typeName, ThreadType.UNLOCK_QUESTION.typeName, ThreadType.UNLOCK_POLL.typeName)

class GetUnlockThreadsUC {
    fun execute(groupId: String, sortBy: String, sortOption: Sort): Flowable<List<ThreadDB>> {
        // The same scheduler is used for both subscribing and unsubscribing, so setup and teardown
        // happen on one worker.
        val scheduler = RealmWorkerScheduler.rx2()
        return EkoRealmQueryFactory<ThreadDB>()
                .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<ThreadDB> {
                    override fun query(realm: Realm): RealmQuery<ThreadDB> {
                        return realm.where(ThreadDB::class.java)
                                .equalTo("gid", groupId)
                                .`in`("type", UNLOCK_THREAD_TYPES)
                                .equalTo("isDeleted", false)
                                .equalTo("archived", false)
                                .sort(sortBy, sortOption)
                    }
                })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }
}
