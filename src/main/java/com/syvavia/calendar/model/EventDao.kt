/*
 * Room queries over the events table: a paged source of events overlapping a time range, lookups
 * by eventId or id, and updates of the conference column and deleted flag. Rows are matched on two
 * different columns, eventId and id, so callers must pass the right one.
 */
package com.syvavia.calendar.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface EventDao : CalendarDao<EventEntity> {

    /**
     * Overlap test with strict bounds: an event from 10 to 20 matches the window 15 to 30 but not
     * the window 20 to 30.
     */
    @Query("SELECT * FROM events WHERE start_time < :end AND end_time > :start")
    fun getPartialEventDataSourceFactory(start: Long, end: Long): DataSource.Factory<Int, EventEntity>

    @Query("SELECT * FROM events WHERE eventId = :eventId")
    fun getEventByEventIdAsFlowable(eventId: String): Flowable<EventEntity>

    /**
     * The Maybe completes empty when no row has this eventId, unlike the Flowable above.
     */
    @Query("SELECT * FROM events WHERE eventId = :eventId")
    fun getEventByEventIdAsMaybe(eventId: String): Maybe<EventEntity>

    @Query("SELECT * FROM events WHERE id = :id")
    fun getEventById(id: String): Flowable<EventEntity>

    @Query("UPDATE events SET conference_id = :conferenceLink WHERE id = :id")
    fun updateConferenceLink(id: String, conferenceLink: String): Completable

    /**
     * Only sets the flag, so the row stays; the two deletes below remove rows.
     */
    @Query("UPDATE events SET deleted = :deleted WHERE id = :id")
    fun softDeleteEvent(id: String, deleted: Boolean): Completable

    @Query("DELETE FROM events WHERE eventId = :eventId")
    fun deleteEventByEventId(eventId: String): Completable

    @Query("DELETE FROM events WHERE id = :id")
    fun deleteEventById(id: String): Completable
}
