/*
 * Streams one thread, looked up by its _id, on a scheduler the caller gives. The one-argument
 * overload uses the RealmWorkerScheduler worker instead.
 */
package com.syvavia.domain.thread.single

import com.syvavia.Models.ThreadDB
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.eko.Utils.RealmWorkerScheduler
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmQuery

open class ThreadGetThreadSafeUC {

    fun execute(scheduler: Scheduler, threadId: String): Flowable<ThreadDB> {
        return EkoRealmQueryFactory<ThreadDB>()
                .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<ThreadDB> {
                    override fun query(realm: Realm): RealmQuery<ThreadDB> {
                        return realm.where(ThreadDB::class.java)
                                .equalTo("_id", threadId)
                    }
                })
                .map { results -> results.first() }
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }

    fun execute(threadId: String): Flowable<ThreadDB> {
        return execute(RealmWorkerScheduler.rx2(), threadId)
    }
}
