/*
 * Asks the event repository for a conference link, which is emitted once as a Single string.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Single

class GetConferenceLinkUseCase : CalendarUseCase() {

    /**
     * title may be null and is passed through unchecked to the repository.
     */
    fun execute(title: String?): Single<String> {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .getConferenceLink(title)
    }
}
