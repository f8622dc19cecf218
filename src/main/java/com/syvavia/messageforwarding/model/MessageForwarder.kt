/*
 * Forwards a set of messages to a group or thread after the user confirms in a dialog, and returns
 * whether the send produced a result. forwardToGroup resolves the group id to a locally stored
 * thread; when no thread is found, it first fetches the group through GetGroupLegacyUC and then
 * looks again. It then hands off to forwardToThread, which shows the confirm dialog. Only on a yes
 * does it call forward, which sends a FORWARD request over RxEkoStream on the io scheduler.
 */
package com.syvavia.messageforwarding.model

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl
import com.syvavia.data.thread.repository.ThreadRepositoryImpl
import com.syvavia.domain.thread.ThreadSingleUC
import com.syvavia.eko.R
import com.syvavia.messageforwarding.domain.GetGroupLegacyUC
import com.syvavia.realm.ThreadDBGetter

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MessageForwarder {
    companion object Factory {
        fun create(): MessageForwarder = MessageForwarder()
    }

    /**
     * Looks up the thread synchronously on the calling thread before choosing between the direct
     * path and the fetch-then-retry path.
     */
    fun forwardToGroup(context: Context, fm: FragmentManager, groupId: String, groupName: String, messageIds: Array<String>): Single<Boolean> {
        val threadRepository = ThreadRepositoryImpl(ThreadLocalDataStoreImpl(),ThreadRemoteDataStoreImpl())
        val threadUc = ThreadSingleUC(threadRepository)

        val singleGetter = ThreadDBGetter.with().gidEqualTo(groupId).first()
        val thread = threadUc.execute(singleGetter)

        // Thread.ERROR marks a failed lookup; any other value is a real thread whose id becomes
        // the forward target.
        return if (thread != Thread.ERROR) {
            forwardToThread(context, fm, thread.get_id(), groupName, messageIds)
        } else {
            Single.fromPublisher<Boolean> { subscriber ->
                GetGroupLegacyUC.execute(groupId)
                    .andThen(CompletableSource {
                        // Repeats the first lookup now that GetGroupLegacyUC has completed;
                        // because it runs inside the CompletableSource, it cannot start before
                        // that fetch finishes.
                        val threadRepositoryImpl = ThreadRepositoryImpl(ThreadLocalDataStoreImpl(), ThreadRemoteDataStoreImpl())
                        val threadSingleUC = ThreadSingleUC(threadRepositoryImpl)
                        val threadSingleGetter = ThreadDBGetter.with().gidEqualTo(groupId).first()
                        val createdThread = threadSingleUC.execute(threadSingleGetter)

                        if (createdThread != Thread.ERROR) {
                            // The forward's own completion drives the inner CompletableSource,
                            // and its result is emitted once the confirm dialog is answered.
                            forwardToThread(context, fm, createdThread.get_id(), groupName, messageIds)
                                .doOnSuccess { result ->
                                    subscriber.onNext(result)
                                    subscriber.onComplete()
                                }
                                .ignoreElement().subscribe(it)
                        } else {
                            // There is still no thread after the group fetch, so the caller gets
                            // an error naming the group id.
                            subscriber.onError(Exception(String.format("cannot find thread. groupId:%s", groupId)))
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .toFlowable<Boolean>()
                    .subscribe(subscriber)
            }
        }

    }

    fun forwardToThread(context: Context, fm: FragmentManager, threadId: String, threadName: String, messageIds: Array<String>): Single<Boolean> {
        return Single.fromPublisher<Boolean> { subscriber ->
            RxJavaInterop.toV2Flowable<Boolean>(ConfirmDialogFragment.builder()
                .setTitle(context.getString(R.string.message_forwarding_confirm_dialog_title))
                .setText(String.format(context.getString(R.string.message_forwarding_confirm_dialog_text), threadName))
                .setConfirmText(context.getString(android.R.string.yes))
                .setCancelText(context.getString(android.R.string.cancel))
                .build()
                .show(fm)
                .result())
                .switchMapSingle {
                    // it is the dialog's answer; true starts the send, and anything else ends the
                    // stream without sending.
                    if (it) {
                        forward(threadId, messageIds)
                            .map {
                                // Maps the RPC result to true when result1 holds a value and to
                                // false when it is empty.
                                it.result1.isPresent
                            }
                            .doOnSuccess {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                    } else {
                        // Cancel completes the subscriber without an item; the Single.just(false)
                        // only satisfies switchMapSingle's need for a Single.
                        subscriber.onComplete()
                        Single.just(false)
                    }
                }
                .subscribe(subscriber)
        }
    }


    /**
     * Sends all message ids in one FORWARD request, with the single target thread id wrapped in an
     * array; subscribeOn moves the send to the io scheduler.
     */
    private fun forward(threadId: String, messageIds: Array<String>): Single<RxRpcCallback.Result> {
        return RxEkoStream.send(MessageRequestAction.FORWARD, messageIds, arrayOf(threadId))
            .subscribeOn(Schedulers.io())
    }

}
