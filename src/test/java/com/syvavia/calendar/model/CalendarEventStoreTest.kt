/*
 * Exercises the local event store through the client's own entry points: a server push on
 * "calendar.create" is decoded into a stored row, a create the server refuses is rolled back, the
 * range query is checked at its boundaries, and enabling Google sync writes the settings row. Each
 * test gets a new FakeCalendarHost from setUp, whose socket records every request and replies
 * through its answer lambda. Background work runs on the io scheduler and is blocked on, and event
 * reads go through the host's range query.
 */
package com.syvavia.calendar.model

import com.google.gson.JsonParser
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.request.CreateEventRequest
import com.syvavia.calendar.usecase.CreateEventUseCase
import com.syvavia.calendar.usecase.EnableGoogleSyncUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The calendar's local store as the client feeds it: server pushes, the optimistic create with its
 * rollback, the visible-range query and the settings row.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventStoreTest {

    private lateinit var host: FakeCalendarHost

    @Before
    fun setUp() {
        // A new host per test resets answer, the recorded requests and the push subjects.
        host = FakeCalendarHost()
    }

    @Test
    fun pushedEventIsStoredWithItsFields() {
        // The push reaches the store only if something has already subscribed to this key, since
        // the host's subjects do not replay. The payload carries upper-case names that the
        // assertions below expect mapped to EventType.Conference, EventColor.Pink and
        // EventResponse.Accept.
        host.push("calendar.create", JsonParser.parseString("""
            {"_id":"srv-1","title":"Review","description":"","type":"CONFERENCE",
             "start":"2024-03-05T10:00:00.000Z","end":"2024-03-05T11:00:00.000Z","timezone":"Asia/Bangkok",
             "allDay":false,"room":"A","color":"PINK","attachments":[],"creatorId":"boss",
             "invitees":[{"_id":"i1","reply":"ACCEPT","notes":"ok","type":"INTERNAL","value":"me"}]}
        """))

        // pushed events get a fresh local id, so they are found by their server id
        val entity = host.awaitInRange(DateTime(0), DateTime(4000, 1, 1, 0, 0)) { it.eventId == "srv-1" }
        assertEquals("Review", entity.title)
        assertEquals(EventType.Conference, entity.type)
        // Millis are compared so the check ignores which zone the stored DateTime carries; the
        // event's own zone is checked on the next line.
        assertEquals(DateTime.parse("2024-03-05T10:00:00.000Z").millis, entity.start.millis)
        assertEquals(DateTimeZone.forID("Asia/Bangkok"), entity.timeZone)
        assertEquals(EventColor.Pink, entity.color)
        // creatorId from the payload is what ends up as inviter.
        assertEquals("boss", entity.inviter)
        assertEquals(EventResponse.Accept, entity.invitees.single().response)
    }

    private fun builder(start: DateTime, end: DateTime) = EventEntity.Builder(
        EventType.Note, start, end, DateTimeZone.UTC, false, null, null,
        EventColor.Yellow, arrayListOf(), "me", arrayListOf()
    )

    @Test
    fun createdEventIsRemovedAgainWhenTheServerRefusesIt() {
        val start = DateTime(2024, 4, 1, 9, 0, DateTimeZone.UTC)
        // Every request is refused, so the create use case must undo the insert it made before
        // asking the server.
        host.answer = { Single.error(RuntimeException("refused")) }
        val refused = builder(start, start.plusHours(1)).id("local-3").title("Lost")
        // The use case's Single emits the error as its value rather than failing, which is why
        // blockingGet returns it here.
        val error = CreateEventUseCase().execute(refused).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("refused", error!!.message)
        // Proves the create request went out carrying the entity before the rollback happened.
        assertTrue(host.sent.toList().any { it is CreateEventRequest && it.entity.title == "Lost" })
        // After the refusal no row with the local id remains in the hour the event covered.
        assertTrue(host.inRange(start, start.plusHours(1)).none { it.id == "local-3" })
    }

    @Test
    fun rangeQueryKeepsOnlyOverlappingEvents() {
        val day = DateTime(2030, 1, 10, 0, 0, DateTimeZone.UTC)
        val store = EventLocalDataStoreImpl()
        // Four events around the day's edges: one crossing its start, one inside it, one ending
        // exactly at its start and one starting exactly at its end.
        store.insertOrUpdateEvents(listOf(
            builder(day.minusHours(2), day.plusHours(1)).id("r-overlap-start").build(),
            builder(day.plusHours(5), day.plusHours(6)).id("r-inside").build(),
            builder(day.minusHours(3), day).id("r-ends-at-start").build(),
            builder(day.plusDays(1), day.plusDays(1).plusHours(1)).id("r-starts-at-end").build()
        )).subscribeOn(Schedulers.io()).blockingAwait()

        val found = host.inRange(day, day.plusDays(1)).map { it.id }.toSet()
        // Both touching events are left out, so an event matches only if it ends after the range
        // start and starts before the range end. For the range 00:00 to the next 00:00, an event
        // ending at 00:00 is excluded.
        assertEquals(setOf("r-overlap-start", "r-inside"), found)
    }

    @Test
    fun enablingGoogleSyncStoresTheEmailAfterTheServerAccepts() {
        // The server answers every request with an empty object, which the use case takes as
        // acceptance.
        host.answer = { Single.just(JsonParser.parseString("{}")) }
        EnableGoogleSyncUseCase().execute("code", "me@example.com").subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)

        // Settings are read back from the database directly, off the main thread.
        val settings = CalendarDatabase(host.context).settingsDao().getSettings().subscribeOn(Schedulers.io()).blockingGet()!!
        assertTrue(settings.isGoogleSyncEnabled)
        assertEquals("me@example.com", settings.email)
    }
}
