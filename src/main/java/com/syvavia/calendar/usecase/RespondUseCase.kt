/*
 * Sends a response to an event through an event repository over local and remote stores,
 * forwarding all five arguments.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class RespondUseCase : CalendarUseCase() {

    /**
     * The four strings are non-null and, together with the EventResponse, are passed to respond in
     * the same order.
     */
    fun execute(id: String, eventId: String, value: String, response: EventResponse, note: String): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .respond(id, eventId, value, response, note)
    }
}
