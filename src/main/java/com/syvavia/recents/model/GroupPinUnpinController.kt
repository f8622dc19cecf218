/*
 * Pins or unpins a group by sending a PIN_CHAT or UNPIN_CHAT socket request and, once that
 * succeeds, setting the group's pinned flag locally. A one-second timer is merged with the
 * request, and the chain ends when the local update emits DONE; unlike the mark-read controller,
 * its DELAYED value triggers nothing. Failures show a toast whose text depends on whether the
 * error is a BackendException. reachMaxPinCount separately counts pinned, unarchived, undeleted
 * groups against a limit of three.
 */
package com.syvavia.recents.model

import android.content.Context
import android.widget.Toast
import com.syvavia.Models.GroupDB
import com.syvavia.domain.group.GroupRequestEndpoint
import com.syvavia.eko.R
import com.syvavia.realm.GroupDBGetter
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.exception.BackendException
import com.syvavia.service.socket.model.SocketMessageRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Controller which is responsible of pinning and unpinning a group.
 */
object GroupPinUnpinController {
    /**
     * Used only by reachMaxPinCount; execute does not check it.
     */
    private val MAX_PIN_COUNT = 3
    /**
     * Seconds delayEmitter waits before emitting DELAYED.
     */
    val delayPeriod: Long = 1
    /**
     * Fetched once, when the object is first accessed, and shared by every request.
     */
    private val socketManager = RxSocketProvider.getManager()

    /**
     * Executes the operation.
     *
     * @param context context object.
     *
     * @param groupId group id.
     *
     * @param isPinned whether pin or unpin.
     */
    fun execute(context: Context, groupId: String, isPinned: Boolean): Disposable {
        // takeUntil completes on DONE and cancels a pending timer; DELAYED reaches the empty
        // onNext and is ignored. isPinned is passed on so the error text names the right action.
        return Flowable.merge(requestEmitter(groupId, isPinned), delayEmitter())
                // stop as soon as the local update is done
                .takeUntil { status -> status == GroupPinStatus.DONE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> renderToast(context, error, isPinned) })
    }

    /*===========================================================================================*
     * View
     *===========================================================================================*/
    private fun renderToast(context: Context, error: Throwable, isPinned: Boolean) {
        // A BackendException gets a pin- or unpin-specific message; every other Throwable,
        // including one thrown by the local update, falls back to the device-disconnected message.
        val errorMessage = if (error is BackendException) {
             if (isPinned) R.string.error_unable_to_pin else R.string.error_unable_to_unpin
        } else {
            R.string.error_device_disconnected
        }

        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /*===========================================================================================*
     * Requester
     *===========================================================================================*/
    private fun requestEmitter(groupId: String, pinned: Boolean): Flowable<GroupPinStatus> {
        // true sends PIN_CHAT and false sends UNPIN_CHAT, with the group id as the only parameter.
        val endpoint = if (pinned) GroupRequestEndpoint.PIN_CHAT else GroupRequestEndpoint.UNPIN_CHAT
        // The local flag changes only after the send succeeds, so a failed send leaves the
        // database untouched.
        return socketManager.send(SocketMessageRequest(endpoint).params(groupId))
                .toFlowable()
                .flatMap { updatePinStatusLocally(groupId, pinned) }
    }

    /**
     * No side effect is attached, so this value only reaches execute's empty onNext.
     */
    private fun delayEmitter(): Flowable<GroupPinStatus> {
        return Single.just(GroupPinStatus.DELAYED)
                .toFlowable()
                .delay(delayPeriod, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /*===========================================================================================*
     * Model
     *===========================================================================================*/
    private fun updatePinStatusLocally(gid: String, pinned: Boolean): Flowable<GroupPinStatus> {
        // fromCallable runs the edit when flatMap subscribes, and its returned value is replaced
        // by DONE.
        return Single.fromCallable { updatePinStatus(gid, pinned) }
                .map { GroupPinStatus.DONE }
                .toFlowable()
    }

    private fun updatePinStatus(gid: String, pinned: Boolean): Observable<List<GroupDB>> {
        return GroupDBGetter.with()
                ._idEqualTo(gid)
                .edit()
                .setIsPinned(pinned)
                .execute()
    }

    /*===========================================================================================*
    * Helper
    *===========================================================================================*/
    fun reachMaxPinCount(): Boolean {
        // Archived or deleted groups still marked pinned are excluded, so they do not use up pin
        // slots.
        val pinCount = GroupDBGetter.with()
                .isPinnedEqualTo(true)
                .isArchivedEqualTo(false)
                .deletedEqualTo(false)
                .count()

        // With three matching groups, 3 >= 3 gives true; with two it gives false.
        return pinCount >= MAX_PIN_COUNT
    }
}
