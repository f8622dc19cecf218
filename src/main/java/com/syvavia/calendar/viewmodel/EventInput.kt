/*
 * Holds the editable state of one event as a mutable data class, with invitees split into internal
 * and external lists. New events start from the short constructor and existing ones from
 * fromEntity. copyInput gives an editable copy whose lists are separate from the source's.
 * CalendarViewModel.create and update later join the two invitee lists back into one.
 */
package com.syvavia.calendar.viewmodel

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventType

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Suppress("MemberVisibilityCanBePrivate", "unused")
data class EventInput(
    val id: String?,
    val eventId: String?,
    val type: EventType,
    var title: String?,
    var description: String?,
    var start: DateTime,
    var end: DateTime,
    var timeZone: DateTimeZone,
    var isAllDay: Boolean,
    var room: String?,
    var conferenceLink: String?,
    var color: EventColor,
    var attachments: ArrayList<EventAttachment>,
    var inviter: String,
    var internalInvitees: ArrayList<EventInvitee>,
    var externalInvitees: ArrayList<EventInvitee>
) {
    /**
     * Defaults for a new event: no ids, empty title and description, not all-day, no room or
     * conference link, and empty lists. The inviter is read from CalendarClient.contactApi.id when
     * the object is constructed.
     */
    constructor(
        type: EventType,
        start: DateTime,
        end: DateTime,
        timeZone: DateTimeZone,
        color: EventColor
    ) : this(
        id = null,
        eventId = null,
        type = type,
        title = "",
        description = "",
        start = start,
        end = end,
        timeZone = timeZone,
        isAllDay = false,
        room = null,
        conferenceLink = null,
        color = color,
        attachments = arrayListOf(),
        inviter = CalendarClient.contactApi.id,
        internalInvitees = arrayListOf(),
        externalInvitees = arrayListOf()
    )

    /**
     * copy() is shallow, so the three lists are replaced with new ones; otherwise edits to them
     * would show through in both copies. The list elements themselves are still shared.
     */
    fun copyInput(): EventInput {
        return copy().also {
            // Each list is replaced before addAll. Until then the copy's field still points at the
            // source's list, so adding first would append the source list to itself and double it.
            it.internalInvitees = arrayListOf()
            it.internalInvitees.addAll(internalInvitees)
            it.externalInvitees = arrayListOf()
            it.externalInvitees.addAll(externalInvitees)
            it.attachments = arrayListOf()
            it.attachments.addAll(attachments)
        }
    }

    companion object {
        /**
         * Sorts entity.invitees into the two lists by type, keeping their order within each list;
         * an invitee of any other type ends up in neither. For example, invitees A internal, B
         * external, C internal give internal [A, C] and external [B], which create or update later
         * rebuild as [A, C, B].
         */
        fun fromEntity(entity: EventEntity): EventInput {
            return EventInput(
                id = entity.id,
                eventId = entity.eventId,
                type = entity.type,
                title = entity.title,
                description = entity.description,
                start = entity.start,
                end = entity.end,
                timeZone = entity.timeZone,
                isAllDay = entity.isAllDay,
                room = entity.room,
                conferenceLink = entity.conferenceLink,
                color = entity.color,
                attachments = entity.attachments,
                inviter = entity.inviter,
                internalInvitees = entity.invitees.filter { it.type == EventInviteeType.Internal }
                    .toCollection(ArrayList()),
                externalInvitees = entity.invitees.filter { it.type == EventInviteeType.External }
                    .toCollection(ArrayList())
            )
        }
    }
}
