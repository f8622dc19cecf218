/*
 * Turns socket TYPE_ALERT events into periodic typing status for one thread. It parses each
 * payload, drops alerts from other threads, and groups the rest into two-second windows.
 */
package com.syvavia.presentation.chatroom.typealert

import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint
import com.syvavia.thread_.TypeAlertStatus

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

class ChatRoomTypeAlertPresenter(private val socketOnMessage: SocketOnLiveEventByEndpoint) {

    private fun onTypeEvent(threadId: String) : Flowable<ChatRoomTypeAlert> {
        return socketOnMessage
            .execute(ThreadRequestAction.TYPE_ALERT.action)
            .map { ChatRoomTypeAlert(it.jsonResult()) }
            .filter {
                it.tid == threadId
            }
    }

    fun onTypingEvent(threadId: String): Flowable<TypeAlertStatus> {
        return onTypeEvent(threadId)
            .buffer(2, TimeUnit.SECONDS)
            .map {
                TypeAlertStatus(
                    alertsUserIds(it),
                    firstNameOfLastTypingUser(it)
                )
            }
    }

    private fun firstNameOfLastTypingUser(alerts: List<ChatRoomTypeAlert>) =alerts.lastOrNull()?.firstName ?:""

    private fun alertsUserIds(alerts: List<ChatRoomTypeAlert>) = alerts.map {
        it.uid
    }.distinct()
}
