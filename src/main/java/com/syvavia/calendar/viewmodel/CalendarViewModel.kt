/*
 * Turns user-edited EventInput values into event builders and passes them, along with reads,
 * deletes, uploads and replies, to a new use case instance on each call. Each method returns the
 * use case's Rx stream unchanged, so subscribing, threading and error handling stay with the
 * caller. create and update build the same EventEntity builder from the input, and update also
 * sets the two ids. Subclasses shown here add nothing and inherit all of these methods.
 */
package com.syvavia.calendar.viewmodel

import android.net.Uri

import androidx.paging.PagedList

import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.usecase.CreateEventUseCase
import com.syvavia.calendar.usecase.DeleteEventUseCase
import com.syvavia.calendar.usecase.DeleteLocalEventByIdUseCase
import com.syvavia.calendar.usecase.GetConferenceLinkUseCase
import com.syvavia.calendar.usecase.GetEventUseCase
import com.syvavia.calendar.usecase.GetPartialEventPagedListUseCase
import com.syvavia.calendar.usecase.RespondUseCase
import com.syvavia.calendar.usecase.UpdateEventUseCase
import com.syvavia.calendar.usecase.UploadFileUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.joda.time.DateTime

@Suppress("unused")
open class CalendarViewModel {
    /**
     * The builder gets no id or eventId, so any ids in the input are ignored. Title and
     * description are set through builder calls rather than the constructor. In the resulting
     * invitee list, all internal invitees come before all external ones.
     */
    fun create(output: EventInput): Completable {
        val builder = EventEntity.Builder(
            type = output.type,
            start = output.start,
            end = output.end,
            timeZone = output.timeZone,
            isAllDay = output.isAllDay,
            room = output.room,
            conferenceLink = output.conferenceLink,
            color = output.color,
            attachments = output.attachments,
            inviter = output.inviter,
            // A new list of the internal then the external invitees; the input's lists are left
            // as they are
            invitees = ArrayList(output.internalInvitees).apply {
                addAll(output.externalInvitees)
            }
        ).title(output.title).description(output.description)
        return CreateEventUseCase().execute(builder)
    }

    /**
     * Needs both id and eventId to be non-null. If either is null, the !! throws a
     * NullPointerException while the builder is made, before UpdateEventUseCase is created, so the
     * call throws instead of returning a failing Completable.
     */
    fun update(output: EventInput): Completable {
        val builder = EventEntity.Builder(
            type = output.type,
            start = output.start,
            end = output.end,
            timeZone = output.timeZone,
            isAllDay = output.isAllDay,
            room = output.room,
            conferenceLink = output.conferenceLink,
            color = output.color,
            attachments = output.attachments,
            inviter = output.inviter,
            // A new list of the internal then the external invitees; the input's lists are left
            // as they are
            invitees = ArrayList(output.internalInvitees).apply {
                addAll(output.externalInvitees)
            }
        )
            .id(output.id!!)
            .eventId(output.eventId!!)
            .title(output.title)
            .description(output.description)
        return UpdateEventUseCase().execute(builder)
    }

    /**
     * eventId may be null here; the one-argument overload below passes only an eventId.
     */
    fun getEvent(id: String, eventId: String?): Flowable<EventEntity> {
        return GetEventUseCase().execute(id, eventId)
    }

    fun getEvent(eventId: String): Flowable<EventEntity> {
        return GetEventUseCase().execute(eventId)
    }

    fun getPartialEventPagedList(start: DateTime, end: DateTime): Flowable<PagedList<EventEntity>> {
        return GetPartialEventPagedListUseCase().execute(start, end)
    }

    /**
     * Takes the same id pair as getEvent. forceDelete below goes through
     * DeleteLocalEventByIdUseCase instead, with id alone.
     */
    fun delete(id: String, eventId: String?): Completable {
        return DeleteEventUseCase().execute(id, eventId)
    }

    fun forceDelete(id: String): Completable {
        return DeleteLocalEventByIdUseCase().execute(id)
    }

    fun getConferenceLink(title: String?): Single<String> {
        return GetConferenceLinkUseCase().execute(title)
    }

    fun uploadFile(uri: Uri): Flowable<EventAttachment> {
        return UploadFileUseCase().execute(uri)
    }

    /**
     * All five arguments go to RespondUseCase in the same order; none is checked or changed here.
     */
    fun respond(
        id: String,
        eventId: String,
        value: String,
        response: EventResponse,
        note: String
    ): Completable {
        return RespondUseCase().execute(id, eventId, value, response, note)
    }
}
