package com.syvavia.calendar.repository.datastore.remote

import android.net.Uri

import com.syvavia.calendar.api.FileProperties
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.joda.time.DateTime

/**
 * Remote operations on events, each sent through the calendar client; callers get Rx types and no
 * result is cached here.
 */
interface EventRemoteDataStore {
    /**
     * Creates an [EventEntity] on the remote.
     * @param entity entity to create
     * @return the response of the remote
     */
    fun createEvent(entity: EventEntity): Single<JsonObject>

    /**
     * Updates an [EventEntity] on the remote.
     * @param entity [EventEntity] to update
     */
    fun updateEvent(entity: EventEntity): Single<JsonObject>

    /**
     * Fetches an [EventEntity] from the remote.
     * @param eventId id of the event to fetch
     * @return the event as returned by the remote; never emits if [eventId] is null
     */
    fun fetchEvent(eventId: String?): Single<JsonObject>

    /**
     * Fetches a list of [EventEntity] from the remote.
     * @param start start of time window
     * @param end end of time window
     * @return the list of events in time window
     */
    fun fetchPartialEvents(start: DateTime, end: DateTime): Single<JsonArray>

    /**
     * Deletes an [EventEntity] from the remote.
     * @param eventId id of event to delete.
     */
    fun deleteEvent(eventId: String?): Completable

    /**
     * Requests a conference link
     * @param title title sent with the request
     * @return a Single which will emit the link upon success
     */
    fun getConferenceLink(title: String?): Single<String>

    /**
     * Uploads the specified file
     * @param uri uri of the file to upload
     */
    fun uploadFile(uri: Uri): Flowable<FileProperties>

    /**
     * Sends a response to an event
     * @param eventId id of the event
     * @param response the response
     * @param note note sent with the response
     */
    fun respond(eventId: String, response: EventResponse, note: String): Single<JsonObject>
}
