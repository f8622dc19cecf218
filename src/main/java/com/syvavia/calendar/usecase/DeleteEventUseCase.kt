/*
 * Deletes an event through a newly built event repository over local and remote stores, forwarding
 * both identifiers.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class DeleteEventUseCase : CalendarUseCase() {

    /**
     * eventId may be null and is passed on unchecked, so the repository decides what a missing
     * eventId means.
     */
    fun execute(id: String, eventId: String?): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .deleteEvent(id, eventId)
    }
}
