/*
 * Stores events through the event DAO, building a CalendarDatabase from CalendarContext on each
 * call. Writes go through insertOrUpdateEvent, which looks the event up by its event id to decide
 * between updating an existing row and inserting a new one. The batch upsert and the invitee
 * response update both reuse it, while reads and deletes pass straight to the DAO.
 */
package com.syvavia.calendar.repository.datastore.local

import androidx.paging.PagedList
import androidx.paging.toFlowable

import com.syvavia.calendar.CalendarContext
import com.syvavia.calendar.model.CalendarDatabase
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import org.joda.time.DateTime

class EventLocalDataStoreImpl : CalendarLocalDataStore(), EventLocalDataStore {

    override fun insertOrUpdateEvent(entity: EventEntity): Completable {
        // Inside apply the DAO is the receiver, so the lookup, updateEntity and insertEntity calls
        // below are the DAO's.
        CalendarDatabase(CalendarContext.get()).eventDao().apply {
            val eventId = entity.eventId

            // Without an event id there is nothing to match on, so the entity is inserted as new.
            return if (eventId != null) {
                getEventByEventIdAsMaybe(eventId)
                    .map {
                        entity.id = it.id // restore local id
                        entity.created = it.created // restore local created date
                        it
                    }
                    .flatMap {
                        // The incoming entity now carries the stored id and created date, so it
                        // replaces the stored row; e.g. a match with local id 7 updates row 7
                        // instead of adding a row.
                        updateEntity(entity).andThen(Maybe.just(entity))
                    }.switchIfEmpty(
                        insertEntity(entity).andThen(Maybe.just(entity))
                    ).ignoreElement()
            } else {
                insertEntity(entity)
            }
        }
    }

    /**
     * flatMapCompletable lets upserts overlap; it completes once all finish, fails on the first
     * error, and completes at once for an empty list.
     */
    override fun insertOrUpdateEvents(entities: List<EventEntity>) =
        Flowable.fromIterable(entities)
            .flatMapCompletable {
                insertOrUpdateEvent(it)
            }

    override fun getEventById(id: String) =
        CalendarDatabase(CalendarContext.get()).eventDao().getEventById(id)

    override fun getEventByEventIdAsMaybe(eventId: String) =
        CalendarDatabase(CalendarContext.get()).eventDao().getEventByEventIdAsMaybe(eventId)

    override fun getEventByEventIdAsFlowable(eventId: String) =
        CalendarDatabase(CalendarContext.get()).eventDao().getEventByEventIdAsFlowable(eventId)

    override fun getPartialEventPagedList(
        start: DateTime,
        end: DateTime,
        boundaryCallback: PagedList.BoundaryCallback<EventEntity>?
    ): Flowable<PagedList<EventEntity>> {
        // Each loaded page holds pageSize (20) events.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .build()

        return CalendarDatabase(CalendarContext.get())
            .eventDao()
            .getPartialEventDataSourceFactory(start.millis, end.millis)
            .toFlowable(pagedListConfig, null, boundaryCallback)

    }

    override fun deleteEventById(id: String) =
        CalendarDatabase(CalendarContext.get()).eventDao().deleteEventById(id)

    override fun deleteEventByEventId(eventId: String) =
        CalendarDatabase(CalendarContext.get()).eventDao().deleteEventByEventId(eventId)

    override fun softDeleteEvent(id: String, deleted: Boolean) =
        CalendarDatabase(CalendarContext.get()).eventDao().softDeleteEvent(id, deleted)

    override fun updateResponse(
        id: String,
        value: String,
        response: EventResponse,
        note: String
    ): Completable {
        // Takes the first emitted event; firstOrError fails the Completable if the stream ends
        // without one.
        return CalendarDatabase(CalendarContext.get()).eventDao()
            .getEventById(id)
            .firstOrError()
            .map {
                it.apply {
                    // Only the first invitee with a matching value changes; if none match, the
                    // event is saved unchanged.
                    invitees.firstOrNull { it.value == value }?.apply {
                        this.response = response
                        this.note = note
                    }
                }
            }
            .flatMapCompletable {
                insertOrUpdateEvent(it)
            }
    }
}
