/*
 * Uploads the content at an Android Uri through the event repository, yielding a Flowable of event
 * attachments.
 */
package com.syvavia.calendar.usecase

import android.net.Uri

import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.EventRemoteDataStoreImpl

import io.reactivex.Flowable

class UploadFileUseCase : CalendarUseCase() {

    /**
     * The Uri is forwarded unchanged, and a new repository over local and remote stores is built
     * on each call.
     */
    fun execute(uri: Uri): Flowable<EventAttachment> {
        return EventRepository(EventLocalDataStoreImpl(), EventRemoteDataStoreImpl())
            .uploadFile(uri)
    }
}
