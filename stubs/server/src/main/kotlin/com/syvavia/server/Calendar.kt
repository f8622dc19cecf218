/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * calendar's events ("calendarEvents"): notes and conferences with their times, colour, conference
 * link and invitees (the network's users by id and outside guests by e-mail address, each with
 * their reply), and each user's Google Calendar sync ("calendarSyncs"). A user's calendar holds the
 * events they made or are invited to; what one member changes goes live to the others.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.time.OffsetDateTime
import java.util.Date

object Calendar : Area {

    private const val NOT_FOUND = "Calendar Event not found"
    private const val INTERNAL = "INTERNAL"
    private val FIELDS = listOf("title", "description", "start", "end", "timezone", "allDay", "room", "conferenceLink", "color", "attachments", "invitees")

    override fun register(server: Server) {
        // the events of the caller's calendar that overlap the asked range
        server.answer("v0/calendar.list") { call ->
            val start = instant(call.obj(0).str("start"))
            val end = instant(call.obj(0).str("end"))
            call.store.find("calendarEvents") { isMember(it, call.userId) && instant(it.str("start")) < end && instant(it.str("end")) > start }
                .map { view(it) }
        }
        server.answer("v0/calendar.get") { call -> view(visible(call, call.str(0))) }
        server.answer("v0/calendar.create") { call ->
            val event = json("networkId" to call.networkId, "creatorId" to call.userId, "type" to (call.obj(0).str("type") ?: "NOTE"),
                "title" to "", "description" to "", "color" to "GRAY", "allDay" to false, "attachments" to JsonArray(), "invitees" to JsonArray())
            apply(call, event, call.obj(0), JsonArray())
            call.store.put("calendarEvents", event)
            server.toUsers(members(event) - call.userId, "calendar.create", view(event))
            view(event)
        }
        server.answer("v0/calendar.update") { call ->
            val event = own(call, call.str(0))
            val before = members(event)
            apply(call, event, call.obj(1), event.arr("invitees"))
            val after = members(event)
            server.toUsers(before.intersect(after) - call.userId, "calendar.update", view(event))
            server.toUsers(after - before, "calendar.create", view(event))
            server.toUsers(before - after, "calendar.user.remove", json("_id" to event.str("_id")))
            view(event)
        }
        server.answer("v0/calendar.delete") { call ->
            val event = own(call, call.str(0))
            call.store.remove("calendarEvents", event.str("_id")!!)
            server.toUsers(members(event) - call.userId, "calendar.delete", json("_id" to event.str("_id")))
            json("success" to true)
        }
        // an invitee's reply (accept, maybe, reject) and note
        server.answer("v0/calendar.respondToInvitation") { call ->
            val event = visible(call, call.str(0))
            val invitee = event.arr("invitees").map { it.asJsonObject }.firstOrNull { it.str("type") == INTERNAL && it.str("value") == call.userId }
                ?: throw Failure("Only an invitee can respond to the invitation", 403)
            invitee.addProperty("reply", call.obj(1).str("reply") ?: "NOREPLY")
            invitee.addProperty("notes", call.obj(1).str("notes").orEmpty())
            server.toUsers(members(event) - call.userId, "calendar.update", view(event))
            view(event)
        }
        // a conference room of its own at the server's address, named after the event's title
        server.answer("v0/calendar.getConferenceLink") { call ->
            val subject = URLEncoder.encode("\"${call.str(0).orEmpty()}\"", "UTF-8").replace("+", "%20")
            "${server.url}/conference/${call.store.newId()}#config.subject=$subject"
        }
        // Google Calendar sync: its status, and turning it off (turning it on takes Google's sign-in)
        server.answer("v0/calendar.getCalendarIntegrationStatus") { call ->
            val sync = call.store.first("calendarSyncs") { it.str("userId") == call.userId }
            json("isGoogleCalendarSyncEnabled" to (sync != null), "emailGoogleCalendarSync" to sync?.str("email"))
        }
        server.answer("v0/calendar.disableCalendarSync") { call ->
            call.store.all("calendarSyncs").removeIf { it.str("userId") == call.userId && it.str("provider") == call.str(0) }
            json("success" to true)
        }
    }

    /**
     * Sets the fields that [p] holds on [event]; the attachments and invitees come as JSON text.
     * Invitees keep the reply they had in [old]; each new one gets an id and no reply.
     */
    private fun apply(call: Call, event: JsonObject, p: JsonObject, old: JsonArray) {
        FIELDS.filter { p.has(it) }.forEach { key ->
            val value = p.get(key).let { if (key in listOf("attachments", "invitees") && it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
            event.add(key, if (key == "start" || key == "end") element(Store.iso(Date.from(instant(value.asString)))) else value)
        }
        if (p.has("invitees")) event.add("invitees", element(event.arr("invitees").map { it.asJsonObject }.distinctBy { it.str("type") to it.str("value") }.map { invitee ->
            if (invitee.str("type") == INTERNAL) call.store.require("users", invitee.str("value"))
            old.map { it.asJsonObject }.firstOrNull { it.str("type") == invitee.str("type") && it.str("value") == invitee.str("value") }
                ?: json("_id" to call.store.newId(), "type" to invitee.str("type"), "value" to invitee.str("value"), "reply" to "NOREPLY", "notes" to "")
        }))
        if (!event.get("allDay").asBoolean && instant(event.str("start")) >= instant(event.str("end"))) {
            throw Failure("The event's end must be after its start")
        }
    }

    /** The event as the program reads it: its fields without the network's, none of them null. */
    private fun view(event: JsonObject): JsonObject = event.without("networkId", "createdAt").apply {
        entrySet().filter { it.value.isJsonNull }.map { it.key }.forEach { remove(it) }
    }

    /** The users whose calendar holds [event]: its maker and its invitees from the network. */
    private fun members(event: JsonObject): Set<String> = setOf(event.str("creatorId")!!) +
        event.arr("invitees").map { it.asJsonObject }.filter { it.str("type") == INTERNAL }.mapNotNull { it.str("value") }

    private fun isMember(event: JsonObject, userId: String) = userId in members(event)

    private fun visible(call: Call, id: String?): JsonObject =
        call.store.get("calendarEvents", id)?.takeIf { it.str("networkId") == call.networkId && isMember(it, call.userId) }
            ?: throw Failure(NOT_FOUND, 404)

    /** The event of [id] when the caller made it: only its maker edits or deletes it. */
    private fun own(call: Call, id: String?): JsonObject = visible(call, id).also {
        if (it.str("creatorId") != call.userId) throw Failure("Only the event's organizer can change it", 403)
    }

    private fun instant(text: String?): java.time.Instant =
        OffsetDateTime.parse(text ?: throw Failure("A time is missing")).toInstant()
}
