/*
 * Fetches the events between two Joda DateTime bounds as a Flowable of paged lists, via an event
 * repository over local and remote stores.
 */
package com.syvavia.calendar.usecase

import androidx.paging.PagedList

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Flowable

import org.joda.time.DateTime

class GetPartialEventPagedListUseCase : CalendarUseCase() {

    /**
     * start and end go through unchanged, and no ordering check is made here between them.
     */
    fun execute(start: DateTime, end: DateTime): Flowable<PagedList<EventEntity>> {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .getPartialEventPagedList(start, end)
    }
}
