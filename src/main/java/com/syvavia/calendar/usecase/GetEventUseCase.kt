/*
 * Loads one event as a Flowable stream from an event repository over local and remote stores, with
 * two overloads for different lookup keys.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Flowable

class GetEventUseCase : CalendarUseCase() {

    /**
     * This overload looks the event up by id with an optional eventId.
     */
    fun execute(id: String, eventId: String?): Flowable<EventEntity> {
        // A new repository and new data stores are created for each call, so nothing is cached in
        // this class.
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .getEvent(id, eventId)
    }

    /**
     * Single-argument overload that looks up by eventId alone, calling the repository's
     * one-argument getEvent.
     */
    fun execute(eventId: String): Flowable<EventEntity> {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .getEvent(eventId)
    }
}
