/*
 * Passes a raw Gson JsonObject to the event repository's local-update path, using fresh local and
 * remote stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl
import com.google.gson.JsonObject

import io.reactivex.Completable

class UpdateLocalEventUseCase : CalendarUseCase() {

    /**
     * No parsing or validation of the JSON happens here, and the repository's Completable is
     * returned directly.
     */
    fun execute(jsonObject: JsonObject): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .updateLocalEvent(jsonObject)
    }
}
