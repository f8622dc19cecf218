/*
 * Sends an audio message in stages. A local message entity is created and inserted as a preview,
 * the audio at the Uri is uploaded through the file repository, and when the upload completes a
 * create-message request carrying the uploaded file id goes out over the socket. The one entity is
 * shared across these steps, and its state is written to the message DAO at each stage: UPLOADING,
 * then SYNCING on success, or FAILED on error or cancellation. The Builder needs a channel id and
 * a Uri before build.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.core.file.AmityUploadResult
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * The purpose of this class is to encapsulate the logic
 * or behavior related to creating an audio message (AmityAudioMessageCreator).
 * This class extends the "AmityMessageCreator" class,
 * indicating that it inherits properties and methods from the parent class.
 */
class AmityAudioMessageCreator(channelId: String, tags: AmityTags?, parentId: String?, private val uri: Uri) :
    AmityMessageCreator(channelId, tags, parentId) {
    /**
     * Work runs on the io scheduler. ignoreElements makes the returned Completable finish when the
     * upload stream ends, or fail with that stream's error.
     */
    override fun send(): Completable {
        val message = AmityMessageCreator
            .createMessage(this.channelId, this.parentId, this.dataType, this.data, this.tags)
        val dao = UserDatabase.get().messageDao()
        return Flowable
            .fromCallable {
                // The local preview entity is stored with uri.path before any upload starts.
                AmityMessageCreator
                    .insertLocalPreviewMessage(message, uri.path)
            }
            .flatMap {
                message.state = AmityMessage.State.UPLOADING
                dao.update(message)
                // An upload error marks the message FAILED before the error reaches the
                // subscriber.
                this.uploadAudio(message, dao)
                    .doOnError {
                        message.state = AmityMessage.State.FAILED
                        dao.update(message)
                    }
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
    }

    internal fun uploadAudio(
        message: EkoMessageEntity,
        messageDao: EkoMessageDao
    ): Flowable<AmityUploadResult<AmityAudio>> {
        // concatMap passes each upload result through setStateAudioUpload in order and then
        // re-emits it. For a COMPLETE result, the socket request therefore finishes before the
        // result is passed on, and an error from that request ends the stream.
        return AmityCoreClient.newFileRepository()
            .uploadAudio(uri)
            .build()
            .transfer()
            .observeOn(Schedulers.io())
            .concatMap { audioUpload -> this.setStateAudioUpload(audioUpload, message, messageDao).andThen(Flowable.just(audioUpload)) }
            .doOnError {
                message.state = AmityMessage.State.FAILED
                messageDao.update(message)
            }
    }

    private fun setStateAudioUpload(
        audioUpload: AmityUploadResult<AmityAudio>,
        message: EkoMessageEntity,
        messageDao: EkoMessageDao
    ): Completable {
        // Only COMPLETE, ERROR and CANCELLED change the message; any other upload result completes
        // at once with no DAO write.
        return when (audioUpload) {
            is AmityUploadResult.COMPLETE -> {
                message.fileId = audioUpload.file.fileId
                message.state = AmityMessage.State.SYNCING
                messageDao.update(message)
                // The request reuses the local messageId. The socket reply is discarded, and only
                // its success or failure is kept.
                EkoSocket.call(
                    Call.create(
                        CreateMessageRequest(
                            message.messageId,
                            this.channelId,
                            this.parentId,
                            audioUpload.file.fileId,
                            this.dataType.apiKey,
                            this.data,
                            this.tags
                        ),
                        MessageQueryConverter()
                    )
                ).ignoreElement()
            }
            is AmityUploadResult.ERROR -> {
                message.state = AmityMessage.State.FAILED
                messageDao.update(message)
                Completable.error(audioUpload.error)
            }
            is AmityUploadResult.CANCELLED -> {
                message.state = AmityMessage.State.FAILED
                messageDao.update(message)
                Completable.error(Throwable("Audio upload cancelled"))
            }
            else -> Completable.complete()
        }
    }

    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.AUDIO

    /**
     * A new empty JsonObject is returned on every read, so audio messages carry no extra data
     * payload.
     */
    override val data: JsonObject
        get() = JsonObject()

    class Builder {
        // channelId and uri are lateinit, so build throws UninitializedPropertyAccessException if
        // either setter was not called first.
        private lateinit var channelId: String
        private var parentId: String? = null
        private var tags: AmityTags? = null
        private lateinit var uri: Uri

        // The channelId, parentId and uri setters are internal; tags is the only public setter.
        internal fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun uri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }


        fun build(): AmityAudioMessageCreator {
            return AmityAudioMessageCreator(channelId, tags, parentId, uri)
        }
    }

}
