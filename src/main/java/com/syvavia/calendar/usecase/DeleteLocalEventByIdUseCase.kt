/*
 * Removes a local event keyed by id through a newly built event repository over local and remote
 * stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Completable

class DeleteLocalEventByIdUseCase : CalendarUseCase() {

    /**
     * The repository method called is deleteLocalDeleteEventById, and the id is forwarded
     * untouched.
     */
    fun execute(id: String): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .deleteLocalDeleteEventById(id)
    }
}
