/*
 * Marks all of a group's messages as read by sending a mark-as-read request and, once it succeeds,
 * zeroing the group's unread and mention counts and moving each of its threads' read position to
 * the last message. A one-second timer runs alongside the request, and if it fires first a
 * "marking as read" toast appears. Both streams are merged, and the chain ends as soon as the
 * local update reports DONE, so a quick reply cancels the timer before any toast. Any error from
 * either stream shows an "unable to mark as read" toast.
 */
package com.syvavia.recents.model

import android.content.Context
import android.widget.Toast
import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.Models.ThreadUnreadDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.eko.R
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.services.push.PushNotification
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

/**
 * Controller which is responsible of marking messages as read.
 */
object GroupMarkReadController {
    /**
     * Executes the operation.
     *
     * @param context context object.
     *
     * @param groupId group id.
     */
    fun execute(context: Context, groupId: String): Disposable {
        // The merge makes the two streams race: a reply at 0.4 s yields DONE, and takeUntil
        // completes and disposes the pending 1 s timer, so no progress toast appears; a reply at 2
        // s lets DELAYED and its toast come first. The returned Disposable lets the caller cancel
        // both streams.
        return Flowable.merge(requestEmitter(groupId), delayEmitter(context))
                // stop as soon as the local update is done
                .takeUntil { status -> status == GroupMarkReadStatus.DONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { renderToast(context, R.string.unable_to_mark_as_read) })
    }

    /*===========================================================================================*
     * View
     *===========================================================================================*/
    private fun renderToast(context: Context, titleRes: Int) {
        Toast.makeText(context, titleRes, Toast.LENGTH_SHORT).show()
    }

    /*===========================================================================================*
     * Requester
     *===========================================================================================*/
    private fun requestEmitter(groupId: String): Flowable<GroupMarkReadStatus> {
        // threadIds runs inside flatMap, so the thread list is read when the reply arrives, not
        // when execute is called; a failed send skips the local update entirely.
        return RxEkoStream.send(GroupRequestAction.MARK_AS_READ, groupId)
                .toFlowable()
                .flatMap { markAsReadLocally(groupId, threadIds(groupId)) }
    }

    private fun delayEmitter(context: Context): Flowable<GroupMarkReadStatus> {
        // delay emits on RxJava's computation scheduler, so observeOn must come before doOnNext
        // for the Toast to be built on the main thread.
        return Single.just(GroupMarkReadStatus.DELAYED)
                .toFlowable()
                .delay(GroupMarkReadConfig.DelayPeriod.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { renderToast(context, R.string.marking_as_read) }
    }

    /*===========================================================================================*
     * Model
     *===========================================================================================*/
    private fun markAsReadLocally(gid: String, ids: Array<String>): Flowable<GroupMarkReadStatus> {
        // fromCallable defers the writes until flatMap subscribes, and its Unit result is turned
        // into the DONE value that ends execute's chain.
        return Single.fromCallable { markAsReadLocallyAsync(gid, ids) }
                .map { GroupMarkReadStatus.DONE }
                .toFlowable()
    }

    /**
     * The group counts are reset first, and the per-thread changes are then handed to a
     * transaction on the RealmLogger configuration; DONE follows as soon as this method returns.
     */
    private fun markAsReadLocallyAsync(gid: String, ids: Array<String>) {
        // set unread count of the group to zero
        GroupDBGetter.with()
                ._idEqualTo(gid)
                .edit()
                .setUnreadCount(0)
                .setMentionCount(0)
                .execute()

        // set read segment to the end and unread count of each thread to zero
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), RealmUtil.BetterTransaction { realm ->
            threadsUnread(realm, ids).forEach {
                // Uses the application-wide context from Eko.get() rather than the caller's
                // context.
                PushNotification.History.clear(Eko.get(), it.get_id())
                // The read position becomes the last message index, for example 9 when
                // messageCount is 10.
                it.readToSegment = it.messageCount - 1
                it.unreadCount = 0
                it.mentionCount = 0
            }
        })
    }

    /*===========================================================================================*
     * Convenience
     *===========================================================================================*/
    private fun threadIds(groupId: String) = ThreadDBGetter.with().gidEqualTo(groupId).get().map { it.get_id() }.toTypedArray()

    private fun threadsUnread(realm: Realm, ids: Array<String>): RealmResults<ThreadUnreadDB> {
        // Matches ThreadUnreadDB rows whose _id is in ids; an id with no row is simply not
        // returned.
        return realm.where(ThreadUnreadDB::class.java).`in`("_id", ids).findAll()
    }
}
