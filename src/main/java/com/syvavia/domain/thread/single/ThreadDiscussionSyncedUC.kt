/*
 * Returns a group's general discussion thread as a Single. It first reads the thread straight from
 * the local Realm store. If that read fails, it syncs the group through GroupRepository and then
 * takes the first matching thread from a query stream. The fallback stream is built up front, but
 * it only runs when the direct read errors.
 */
package com.syvavia.domain.thread.single

import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.thread.repository.ThreadRepository
import com.syvavia.realm.ThreadDBGetter
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class ThreadDiscussionSyncedUC @Inject constructor(
    private val groupRepository: GroupRepository,
    private val threadRepository: ThreadRepository
) {
    fun execute(scheduler: Scheduler, groupId: String): Single<ThreadDB> {
        // firstOrError takes only the first emission and fails if the stream ends without emitting
        // one.
        val observableDiscussionThread = queryThreadSingle(scheduler, groupId).firstOrError()

        // Read the discussion thread directly; on failure sync the group and wait for the thread to appear
        return Single.fromCallable {
            // A null from get() or an empty result throws here, and either error sends control to
            // the sync fallback. This read runs on the subscriber's thread, because only the
            // fallback stream has subscribeOn.
            ThreadDBGetter.with()
                .gidEqualTo(groupId)
                .typeEqualTo(ThreadType.GENERAL_DISCUSSION.typeName)
                .get()!!.first()
        }.onErrorResumeNext(groupRepository.sync(groupId).andThen(observableDiscussionThread))
    }

    private fun queryThreadSingle(scheduler: Scheduler, groupId: String): Flowable<ThreadDB> {
        return EkoRealmQueryFactory<ThreadDB>()
                .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<ThreadDB> {
                    override fun query(realm: Realm): RealmQuery<ThreadDB> {
                        return realm.where(ThreadDB::class.java)
                            .equalTo("gid", groupId)
                            .equalTo("type", ThreadType.GENERAL_DISCUSSION.typeName)
                    }
                })
                .map { threads -> threads.first() }
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }
}
