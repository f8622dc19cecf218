/*
 * Declares local event storage: upserts, lookups by local id or by event id, a paged date-range
 * query, hard and soft deletes, and invitee response updates. Every operation returns an RxJava
 * type, so work starts only on subscription.
 */
package com.syvavia.calendar.repository.datastore.local

import androidx.paging.PagedList

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import org.joda.time.DateTime

interface EventLocalDataStore {

    fun insertOrUpdateEvent(entity: EventEntity): Completable

    fun insertOrUpdateEvents(entities: List<EventEntity>): Completable

    fun getEventById(id: String): Flowable<EventEntity>

    fun getEventByEventIdAsMaybe(eventId: String): Maybe<EventEntity>

    fun getEventByEventIdAsFlowable(eventId: String): Flowable<EventEntity>

    /**
     * Pages events between start and end; when given, the boundary callback is told when the
     * loaded list reaches its front or end.
     */
    fun getPartialEventPagedList(
        start: DateTime,
        end: DateTime,
        boundaryCallback: PagedList.BoundaryCallback<EventEntity>?
    ): Flowable<PagedList<EventEntity>>

    fun deleteEventById(id: String): Completable

    fun deleteEventByEventId(eventId: String): Completable

    fun softDeleteEvent(id: String, deleted: Boolean): Completable

    fun updateResponse(id: String, value: String, response: EventResponse, note: String): Completable

}
