/*
 * Removes a local event keyed by its eventId, using a freshly built event repository over both
 * data stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class DeleteLocalEventByEventId : CalendarUseCase() {

    /**
     * Unlike the delete-by-id use case, this takes the eventId key rather than id, and it returns
     * the repository's own Completable.
     */
    fun execute(eventId: String): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .deleteLocalEventByEventId(eventId)
    }
}
