/*
 * Creates an event from a builder by handing it to an event repository built over local and remote
 * data stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class CreateEventUseCase : CalendarUseCase() {

    /**
     * A new repository and a new pair of data stores are built on every call, and the Completable
     * comes straight from the repository.
     */
    fun execute(builder: EventEntity.Builder): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .createEvent(builder)
    }
}
