/*
 * Streams the unread record of one thread, looked up by _id, on a scheduler the caller must
 * supply, since this class has no default overload.
 */
package com.syvavia.domain.thread.single

import com.syvavia.Models.ThreadUnreadDB
import com.syvavia.card.util.EkoRealmQueryFactory
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmQuery

open class ThreadUnreadGetThreadSafeUC {

    /**
     * If no unread record has this _id, first() throws and the stream errors; subscribing and
     * unsubscribing both run on the given scheduler.
     */
    fun execute(scheduler: Scheduler, threadId: String): Flowable<ThreadUnreadDB> {
        return EkoRealmQueryFactory<ThreadUnreadDB>()
                .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<ThreadUnreadDB> {
                    override fun query(realm: Realm): RealmQuery<ThreadUnreadDB> {
                        return realm.where(ThreadUnreadDB::class.java)
                                .equalTo("_id", threadId)
                    }
                })
                .map { results -> results.first() }
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }
}
