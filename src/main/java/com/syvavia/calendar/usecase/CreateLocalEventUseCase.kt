/*
 * Passes a raw Gson JsonObject to the event repository's local-create path, using a repository
 * built fresh over local and remote data stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl
import com.google.gson.JsonObject

import io.reactivex.Completable

class CreateLocalEventUseCase : CalendarUseCase() {

    /**
     * The JSON object goes through unchanged, and no parsing or checks happen here.
     */
    fun execute(jsonObject: JsonObject): Completable {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .createLocalEvent(jsonObject)
    }
}
