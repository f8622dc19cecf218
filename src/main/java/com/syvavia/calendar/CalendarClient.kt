/*
 * Holds the calendar's external services in static fields and keeps the local calendar database in
 * step with server events. register must run before any field is read, since reading an unset
 * lateinit field throws. It starts the socket listeners at once, so the socket is assigned first.
 * logout empties the database on a background thread without waiting.
 */
package com.syvavia.calendar

import android.content.Context
import com.syvavia.calendar.api.CalendarColorApi
import com.syvavia.calendar.api.CalendarContactApi
import com.syvavia.calendar.api.CalendarFileApi
import com.syvavia.calendar.api.CalendarNotificationApi
import com.syvavia.calendar.api.CalendarSocketApi
import com.syvavia.calendar.api.CalendarVRoomApi
import com.syvavia.calendar.model.CalendarDatabase
import com.syvavia.calendar.usecase.CreateLocalEventUseCase
import com.syvavia.calendar.usecase.DeleteLocalEventByEventId
import com.syvavia.calendar.usecase.UpdateLocalEventUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Socket topics. Deletion and user removal are handled the same way: both delete the local event
 * whose id is in the payload's _id.
 */
private const val mqttCreateEvent = "calendar.create"

private const val mqttUpdateEvent = "calendar.update"

private const val mqttDeleteEvent = "calendar.delete"

private const val mqttRemoveUserEvent = "calendar.user.remove"

class CalendarClient {
    companion object {

        lateinit var socket: CalendarSocketApi
        lateinit var fileApi: CalendarFileApi
        lateinit var contactApi: CalendarContactApi
        lateinit var vRoomApi: CalendarVRoomApi
        lateinit var colorApi: CalendarColorApi
        lateinit var notificationApi: CalendarNotificationApi

        fun register(socket: CalendarSocketApi,
                     fileApi: CalendarFileApi,
                     contactApi: CalendarContactApi,
                     vRoomApi: CalendarVRoomApi,
                     colorApi: CalendarColorApi,
                     notificationApi: CalendarNotificationApi) {
            this.socket = socket
            this.fileApi = fileApi
            this.contactApi = contactApi
            this.vRoomApi = vRoomApi
            this.colorApi = colorApi
            this.notificationApi = notificationApi
            // Each call adds another set of subscriptions, and none of them is disposed.
            listenToMqttEvents()
        }

        fun logout(context: Context) {
            Completable
                    .fromAction {
                        CalendarDatabase(context).clearAllTables()
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }

        /**
         * Mirrors server-side calendar changes into the local database. A message that fails, such
         * as a payload lacking "_id", is skipped and its stream keeps listening.
         */
        private fun listenToMqttEvents() {
            socket.event(mqttCreateEvent)
                    .observeOn(Schedulers.io())
                    .flatMap { Completable.defer { CreateLocalEventUseCase().execute(it.asJsonObject) }.onErrorComplete().toFlowable<Any>() }
                    .subscribe()
            socket.event(mqttUpdateEvent)
                    .observeOn(Schedulers.io())
                    .flatMap { Completable.defer { UpdateLocalEventUseCase().execute(it.asJsonObject) }.onErrorComplete().toFlowable<Any>() }
                    .subscribe()
            socket.event(mqttDeleteEvent)
                    .observeOn(Schedulers.io())
                    .flatMap { Completable.defer { DeleteLocalEventByEventId().execute(it.asJsonObject["_id"].asString) }.onErrorComplete().toFlowable<Any>() }
                    .subscribe()
            socket.event(mqttRemoveUserEvent)
                    .observeOn(Schedulers.io())
                    .flatMap { Completable.defer { DeleteLocalEventByEventId().execute(it.asJsonObject["_id"].asString) }.onErrorComplete().toFlowable<Any>() }
                    .subscribe()
        }
    }
}
