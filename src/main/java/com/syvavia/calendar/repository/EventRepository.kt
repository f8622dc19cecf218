/*
 * Keeps events in a local store and a remote service in step, exposing each operation as an RxJava
 * stream. Writes change the local store optimistically and merge that with the remote call;
 * createEvent and deleteEvent undo the local change when the remote call fails. Reads merge a
 * local query stream with a remote fetch whose result is written back locally, so fresh data
 * reaches subscribers through the local stream. Server JSON becomes entities through the inherited
 * toEntity and toEntities, and incoming JSON is applied to stored rows field by field.
 */
package com.syvavia.calendar.repository

import android.net.Uri
import androidx.paging.PagedList
import com.syvavia.calendar.CalendarGson
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.model.converter.EventAttachmentsConverter
import com.syvavia.calendar.model.converter.EventInviteesConverter
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStore
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStore
import com.syvavia.calendar.repository.exception.EventNotFoundException
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventRepository(
    private val localDataStore: EventLocalDataStore,
    private val remoteDataStore: EventRemoteDataStore
) : CalendarRepository<EventEntity>() {

    /**
     * mergeWith subscribes the local insert and the remote create together. On success the server
     * copy, given the optimistic row's id, replaces that row; on failure the optimistic row is
     * deleted and the error is passed on.
     */
    fun createEvent(builder: EventEntity.Builder): Completable {
        val entity = builder.build()

        return localDataStore.insertOrUpdateEvent(entity).mergeWith(
            remoteDataStore.createEvent(entity)
                .map { toEntity(it, EventEntity::class.java).apply { this.id = entity.id } }
                // the server's copy takes the optimistic row's place, under the same local id
                .flatMapCompletable { localDataStore.deleteEventById(entity.id).andThen(localDataStore.insertOrUpdateEvent(it)) }
                .onErrorResumeNext { localDataStore.deleteEventById(entity.id).andThen(Completable.error(it)) })
    }

    fun createLocalEvent(jsonObject: JsonObject): Completable {
        return localDataStore.insertOrUpdateEvent(toEntity(jsonObject, EventEntity::class.java))
    }

    /**
     * The local row is written with the new values whatever the remote update returns, and the
     * server reply itself is dropped.
     */
    fun updateEvent(builder: EventEntity.Builder): Completable {
        val entity = builder.build()
        return localDataStore.insertOrUpdateEvent(entity)
            .mergeWith(remoteDataStore.updateEvent(entity).ignoreElement())
    }

    fun updateLocalEvent(jsonObject: JsonObject): Completable {
        val eventId = jsonObject["_id"].asString
        return localDataStore.getEventByEventIdAsMaybe(eventId)
            .switchIfEmpty(Maybe.defer<EventEntity> {
                val id = jsonObject["_id"].asString
                getEvent(id).firstElement().ignoreElement().toMaybe<EventEntity>()
            })
            .flatMapCompletable { localDataStore.insertOrUpdateEvent(updateEntityWithJsonObject(it, jsonObject)) }
    }

    /**
     * Emits the local row for id while the remote copy, pinned to that same id, is written back;
     * an error whose message equals "Calendar Event not found" becomes EventNotFoundException.
     */
    fun getEvent(id: String, eventId: String?): Flowable<EventEntity> {
        return localDataStore.getEventById(id)
            .mergeWith(
                remoteDataStore.fetchEvent(eventId)
                    .map { toEntity(it, EventEntity::class.java).apply { this.id = id } }
                    .flatMapCompletable { localDataStore.insertOrUpdateEvent(it) }
            )
            .onErrorResumeNext(Function {
                try {
                    if (it.message == "Calendar Event not found") {
                        Flowable.error<EventEntity>(EventNotFoundException())
                    } else {
                        Flowable.error(it)
                    }
                } catch (e: Exception) {
                    Flowable.error(it)
                }
            })
    }

    /**
     * Unlike the overload above, the fetched entity keeps the fresh UUID from toEntity rather than
     * an existing local id.
     */
    fun getEvent(eventId: String): Flowable<EventEntity> {
        val localFlowable = localDataStore.getEventByEventIdAsFlowable(eventId)

        val remoteFlowable = remoteDataStore.fetchEvent(eventId)
            .map { toEntity(it, EventEntity::class.java) }
            .flatMapCompletable { localDataStore.insertOrUpdateEvent(it) }

        return localFlowable.mergeWith(remoteFlowable)
    }

    fun getPartialEventPagedList(start: DateTime, end: DateTime): Flowable<PagedList<EventEntity>> {
        // defer gives each subscriber its own CompositeDisposable and callback, so the fetch
        // started for one subscription is disposed when that paged stream terminates or is
        // cancelled.
        return Flowable.defer<PagedList<EventEntity>> {
            val disposables = CompositeDisposable()
            val boundaryCallBack = object : PagedList.BoundaryCallback<EventEntity>() {
                // The fetch starts when the callback is constructed, once per subscription, and
                // not on the paging boundary events.
                init {
                    // Refresh the requested range from the server into the local store
                    disposables.add(remoteDataStore.fetchPartialEvents(start, end)
                        .map { toEntities(it, EventEntity::class.java) }
                        .flatMapCompletable { localDataStore.insertOrUpdateEvents(it) }
                        .subscribeOn(Schedulers.io())
                        .subscribe())
                }
            }
            localDataStore.getPartialEventPagedList(start, end, boundaryCallBack)
                .doFinally { disposables.clear() }
        }
    }

    fun deleteEvent(id: String, eventId: String?): Completable {
        // The row is soft-deleted first. After the remote delete succeeds it is removed for good;
        // on failure the soft-delete flag is cleared before the error is rethrown.
        return localDataStore.softDeleteEvent(id, true)
            .mergeWith(
                remoteDataStore.deleteEvent(eventId)
                    .andThen(localDataStore.deleteEventById(id))
                    .onErrorResumeNext { localDataStore.softDeleteEvent(id, false).andThen(Completable.error(it)) })
    }

    fun deleteLocalEventByEventId(eventId: String): Completable {
        return localDataStore.deleteEventByEventId(eventId)
    }

    fun deleteLocalDeleteEventById(id: String): Completable {
        return localDataStore.deleteEventById(id)
    }

    fun getConferenceLink(title: String?): Single<String> {
        return remoteDataStore.getConferenceLink(title)
    }

    /**
     * Each uploaded-file result becomes an attachment of type "file" whose metadata is gathered
     * into a JSON object.
     */
    fun uploadFile(uri: Uri): Flowable<EventAttachment> {
        return remoteDataStore.uploadFile(uri).map {
            val fileProperties = JsonObject()
                .apply {
                    addProperty("mimetype", it.mimeType)
                    addProperty("filename", it.fileName)
                    addProperty("size", it.fileSize)
                    addProperty("bytes_written", it.bytesWritten)
                    addProperty("content_length", it.contentLength)
                }
            return@map EventAttachment(it.id, "file", it.responseBody, fileProperties)
        }
    }

    fun respond(
        id: String,
        eventId: String,
        value: String,
        response: EventResponse,
        note: String
    ): Completable {
        // The local response is written while the remote call runs alongside it; the remote reply
        // is ignored.
        return localDataStore.updateResponse(id, value, response, note)
            .mergeWith(remoteDataStore.respond(eventId, response, note).ignoreElement())
    }

    /**
     * Only keys present in the JSON overwrite fields, and absent keys leave stored values
     * untouched. Attachments and invitees are passed to their converters as JSON strings.
     */
    private fun updateEntityWithJsonObject(entity: EventEntity, jsonObject: JsonObject): EventEntity {
        jsonObject["title"]?.asString?.let { entity.title = it }
        jsonObject["description"]?.asString?.let { entity.description = it }
        jsonObject["start"]?.asString?.let { entity.start = DateTime.parse(it) }
        jsonObject["end"]?.asString?.let { entity.end = DateTime.parse(it) }
        jsonObject["timezone"]?.asString?.let { entity.timeZone = DateTimeZone.forID(it) }
        jsonObject["allDay"]?.asBoolean?.let { entity.isAllDay = it }
        jsonObject["room"]?.asString?.let { entity.room = it }
        jsonObject["conferenceLink"]?.asString?.let { entity.conferenceLink = it }
        jsonObject["color"]?.asString?.let { entity.color = EventColor.fromApiKey(it) }
        jsonObject["attachments"]?.asJsonArray?.let {
            val converter = EventAttachmentsConverter()
            val json = CalendarGson.default().toJson(it)
            entity.attachments = converter.toAttachments(json)
        }
        jsonObject["invitees"]?.asJsonArray?.let {
            val converter = EventInviteesConverter()
            val json = CalendarGson.default().toJson(it)
            entity.invitees = converter.toInvitees(json)
        }
        return entity
    }
}
