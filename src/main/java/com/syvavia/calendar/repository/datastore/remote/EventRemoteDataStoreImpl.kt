/*
 * Sends each event operation to the remote as a request object over CalendarClient.socket and
 * converts the JSON reply into the type the interface returns; file uploads go to
 * CalendarClient.fileApi instead. Time-window fetches do not call the socket directly: they go
 * through RequestMerger, which groups calls made within the same second into one ranged fetch and
 * sends that result to each caller. RequestMerger is a Kotlin object, so every instance of this
 * class shares its batching pipeline, which starts on first use.
 */
package com.syvavia.calendar.repository.datastore.remote

import android.net.Uri

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.api.FileProperties
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.repository.datastore.remote.request.CreateEventRequest
import com.syvavia.calendar.repository.datastore.remote.request.DeleteEventRequest
import com.syvavia.calendar.repository.datastore.remote.request.FetchEventRequest
import com.syvavia.calendar.repository.datastore.remote.request.FetchPartialEventsRequest
import com.syvavia.calendar.repository.datastore.remote.request.GetConferenceLinkRequest
import com.syvavia.calendar.repository.datastore.remote.request.RespondEventRequest
import com.syvavia.calendar.repository.datastore.remote.request.UpdateEventRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class EventRemoteDataStoreImpl : CalendarRemoteDataStore(), EventRemoteDataStore {
    override fun createEvent(entity: EventEntity) =
        CalendarClient.socket.send(CreateEventRequest(entity))
            .map { it.asJsonObject }

    override fun updateEvent(entity: EventEntity) =
        CalendarClient.socket.send(UpdateEventRequest(entity))
            .map { it.asJsonObject }

    /**
     * A null id gives a Single that never emits or fails, so a subscriber waits with no result and
     * no error.
     */
    override fun fetchEvent(eventId: String?) =
        eventId?.run {
            CalendarClient.socket.send(FetchEventRequest(eventId))
                .map { it.asJsonObject }
        }
            ?: Single.never()

    override fun fetchPartialEvents(start: DateTime, end: DateTime): Single<JsonArray> =
        RequestMerger.merge(start, end)

    /**
     * A null id counts as nothing to delete: the Completable completes at once and no request is
     * sent.
     */
    override fun deleteEvent(eventId: String?) =
        eventId?.run {
            CalendarClient.socket.send(DeleteEventRequest(eventId))
                .ignoreElement()
        }
            ?: Completable.complete()

    override fun getConferenceLink(title: String?): Single<String> =
        CalendarClient.socket.send(GetConferenceLinkRequest(title))
            .map { it.asString }

    override fun uploadFile(uri: Uri): Flowable<FileProperties> = CalendarClient.fileApi.uploadFile(uri)

    override fun respond(eventId: String, response: EventResponse, note: String): Single<JsonObject> =
        CalendarClient.socket
            .send(RespondEventRequest(eventId, response, note))
            .map { it.asJsonObject }

    // Collects requests made within one second and answers them all with a single fetch covering their combined range
    private object RequestMerger {
        private val publisher: PublishSubject<Request> = PublishSubject.create()

        /**
         * buffer(1, SECONDS) also emits empty lists for seconds with no requests; the filter drops
         * them, so no empty fetch is sent and the MAX_VALUE and MIN_VALUE fold seeds never reach a
         * DateTime.
         */
        init {
            publisher
                .toFlowable(BackpressureStrategy.BUFFER)
                .buffer(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .flatMapMaybe { requests ->
                    val earliestStart = requests.fold(Long.MAX_VALUE) { acc, current ->
                        minOf(acc, current.start.millis)
                    }
                    // For requests covering 10:00–11:00 and 10:30–12:00, earliestStart is 10:00
                    // and latestEnd is 12:00, so one fetch covers 10:00–12:00 and both callers get
                    // the whole array, including events outside their own windows.
                    val latestEnd = requests.fold(Long.MIN_VALUE) { acc, current ->
                        maxOf(acc, current.end.millis)
                    }
                    // A failed fetch is passed to every waiting subject, and the pipeline keeps
                    // running so later merges are still answered.
                    CalendarClient.socket.send(FetchPartialEventsRequest(DateTime(earliestStart), DateTime(latestEnd)))
                        .map { it.asJsonArray }
                        .doOnSuccess {
                            requests.forEach { request ->
                                request.observer.onSuccess(it)
                            }
                        }
                        .doOnError { error ->
                            requests.forEach { request ->
                                request.observer.onError(error)
                            }
                        }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * The request is queued only when the returned Single is subscribed, and it is queued
         * again on each subscription. hide() stops callers from reaching the subject and pushing
         * values into it.
         */
        fun merge(start: DateTime, end: DateTime): Single<JsonArray> {
            val observer = SingleSubject.create<JsonArray>()
            return observer.hide().doOnSubscribe {
                publisher.onNext(Request(start, end, observer))
            }
        }
    }

    /**
     * Links a requested window to the subject that delivers the batched reply for that window.
     */
    private class Request(
        val start: DateTime,
        val end: DateTime,
        val observer: SingleSubject<JsonArray>,
    )
}
