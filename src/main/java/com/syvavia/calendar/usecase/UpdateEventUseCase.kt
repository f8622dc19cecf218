/*
 * Updates an event from a builder by handing it to a newly built event repository over local and
 * remote stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class UpdateEventUseCase : CalendarUseCase() {

    /**
     * The builder is passed as is rather than built here, and completion or error comes from the
     * repository's Completable.
     */
    fun execute(builder: EventEntity.Builder): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .updateEvent(builder)
    }
}
