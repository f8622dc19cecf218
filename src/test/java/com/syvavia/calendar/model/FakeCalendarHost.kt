/*
 * Stands in for the host program the calendar library is registered with, so tests can drive it
 * without a server. Construction installs the library's content provider and registers a socket
 * plus do-nothing file, contact, room, color and notification APIs with CalendarClient. The socket
 * adds each request to sent and returns whatever the current answer lambda gives. Server pushes
 * flow through one PublishSubject per key, shared by push and event. Reads go through the event
 * DAO's paged range query on the io scheduler, and awaitInRange polls that query until events
 * stored in the background appear.
 */
package com.syvavia.calendar.model

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonElement
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.CalendarContextProvider
import com.syvavia.calendar.api.CalendarColorApi
import com.syvavia.calendar.api.CalendarContactApi
import com.syvavia.calendar.api.CalendarFileApi
import com.syvavia.calendar.api.CalendarNotificationApi
import com.syvavia.calendar.api.CalendarSocketApi
import com.syvavia.calendar.api.CalendarVRoomApi
import com.syvavia.calendar.api.ContactInfo
import com.syvavia.calendar.api.FileProperties
import com.syvavia.calendar.repository.datastore.remote.request.CalendarRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.room.paging.LimitOffsetDataSource

/**
 * What the host program hands the calendar in a test: a socket that records requests and answers
 * through [answer], pushes through [events], and a signed-in user "me".
 */
class FakeCalendarHost {
    /**
     * Keyed by push name. Push and event both create the subject on first use, so either may come
     * first, but a PublishSubject delivers only to subscribers present at onNext.
     */
    val events = HashMap<String, PublishSubject<JsonElement>>()
    /** Every request sent, also those that an earlier test's background work sends late. */
    val sent: MutableList<CalendarRequest> = java.util.Collections.synchronizedList(ArrayList())
    /**
     * The default never emits, so any request made before a test sets its own answer stays pending
     * instead of succeeding or failing.
     */
    var answer: (CalendarRequest) -> Single<JsonElement> = { Single.never() }
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        // Creates and attaches CalendarContextProvider before registration, the way an installed
        // app would have it at start.
        Robolectric.setupContentProvider(CalendarContextProvider::class.java)
        val socket = object : CalendarSocketApi {
            override fun send(request: CalendarRequest): Single<JsonElement> {
                sent.add(request)
                // The lambda is read at each send, so changing answer mid-test affects later
                // requests only.
                return answer(request)
            }

            // BUFFER keeps pushes that arrive faster than the consumer requests them.
            override fun event(key: String): Flowable<JsonElement> =
                events.getOrPut(key) { PublishSubject.create() }.toFlowable(BackpressureStrategy.BUFFER)
        }
        CalendarClient.register(
            socket,
            object : CalendarFileApi {
                override fun uploadFile(uri: Uri): Flowable<FileProperties> = Flowable.empty()
                override fun openFile(context: Context, fm: FragmentManager, key: String, fileName: String) {}
            },
            object : CalendarContactApi {
                // The signed-in user's id; tests expect it as the inviter of events created on
                // this side.
                override val id = "me"
                override fun selectContact(context: Context, ids: java.util.ArrayList<String>, requestCode: Int) {}
                override fun openContact(context: Context, id: String) {}
                // Returns a contact named by its own id, so no lookup is needed.
                override fun getContactInfo(context: Context, id: String) = Single.just(ContactInfo(id, "", id, 0))
            },
            object : CalendarVRoomApi {
                override fun openVRoom(context: Context, url: String, room: String) {}
            },
            object : CalendarColorApi {
                override val color = 0
            },
            object : CalendarNotificationApi {
                override fun clear(context: Context, notificationId: String) {}
            }
        )
    }

    fun push(key: String, json: JsonElement) = events.getOrPut(key) { PublishSubject.create() }.onNext(json)

    /**
     * Opens the database from the test application's context on each call.
     */
    fun dao() = CalendarDatabase(context).eventDao()

    /** The stored events that overlap start..end, read off the main thread as Room requires. */
    fun inRange(start: DateTime, end: DateTime): List<EventEntity> = Single.fromCallable {
        // The factory's data source is cast to Room's LimitOffsetDataSource so one page can be
        // loaded synchronously; only the first 100 rows from offset 0 are returned.
        val source = dao().getPartialEventDataSourceFactory(start.millis, end.millis).create()
        (source as LimitOffsetDataSource<EventEntity>).loadRange(0, 100)
    }.subscribeOn(Schedulers.io()).blockingGet()

    fun awaitInRange(start: DateTime, end: DateTime, match: (EventEntity) -> Boolean): EventEntity {
        // Polls every 20 ms for up to ten seconds, since pushes and use cases store their events
        // on background threads; the first match is returned at once.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            inRange(start, end).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no matching event was stored")
    }
}
