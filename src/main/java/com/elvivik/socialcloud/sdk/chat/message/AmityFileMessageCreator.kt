/*
 * Sends a file message in stages that share one message entity and one DAO. send() creates the
 * entity, inserts a local preview with the URI's path, marks it UPLOADING and uploads the file
 * under the message id. Each upload result goes through setStateFileUpload in order: a completed
 * upload stores the file id, marks the message SYNCING and creates it over the socket, while an
 * error or a cancel marks it FAILED and ends the stream with an error.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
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

class AmityFileMessageCreator internal constructor(
    channelId: String,
    tags: AmityTags?,
    parentId: String?,
    private val uri: Uri,
    private val caption: String?
) : AmityMessageCreator(channelId, tags, parentId) {
    override val dataType = AmityMessage.DataType.FILE

    /**
     * The entity and DAO are made when send() is called, not on subscribe, so subscribing twice
     * reuses one entity; ignoreElements drops the upload results, so the caller sees only
     * completion or an error.
     */
    override fun send(): Completable {
        val message = createMessage(channelId, parentId, dataType, data, tags)
        val messageDao = UserDatabase.get().messageDao()
        return Flowable.fromCallable {insertLocalPreviewMessage(message, uri.path)}
                .flatMap {
                    message.state = AmityMessage.State.UPLOADING
                    messageDao.update(message)
                    uploadFile(message, messageDao).doOnError {
                        message.state = AmityMessage.State.FAILED
                        messageDao.update(message)
                    }
                }.subscribeOn(Schedulers.io()).ignoreElements()
    }

    /**
     * Rebuilt on every read; a null or empty caption leaves the key out, so "" gives {} while "hi"
     * gives {"caption":"hi"}.
     */
    override val data: JsonObject
        get() {
            val data = JsonObject()
            if (!caption.isNullOrEmpty()) {
                data.addProperty("caption", caption)
            }
            return data
        }

    /**
     * concatMap makes each result's state work finish before that result is re-emitted and the
     * next one is handled, and observeOn moves that work onto the io scheduler.
     */
    private fun uploadFile(message: EkoMessageEntity, messageDao : EkoMessageDao): Flowable<AmityUploadResult<AmityFile>> {
        return AmityCoreClient.newFileRepository()
                .uploadFile(uri)
                .uploadId(message.messageId)
                .build()
                .transfer()
                .observeOn(Schedulers.io())
                .concatMap { fileUpload -> setStateFileUpload(fileUpload, message, messageDao).andThen(Flowable.just(fileUpload)) }
                .doOnError {
                    message.state = AmityMessage.State.FAILED
                    messageDao.update(message)
                }
    }

    /**
     * Any result other than COMPLETE, ERROR or CANCELLED completes at once without a DAO write.
     */
    private fun setStateFileUpload(fileUpload: AmityUploadResult<AmityFile>, message: EkoMessageEntity, messageDao: EkoMessageDao): Completable {
        return if (fileUpload is AmityUploadResult.COMPLETE) {
            message.fileId = fileUpload.file.fileId
            message.state = AmityMessage.State.SYNCING
            messageDao.update(message)

            // The COMPLETE result is passed on only after this socket call succeeds; if the call
            // fails, its error reaches the doOnError handlers, which mark the message FAILED.
            EkoSocket.call(Call.create(CreateMessageRequest(message.messageId, channelId, parentId, fileUpload.file.fileId, dataType.apiKey, data, tags), MessageQueryConverter())).ignoreElement()
        } else if (fileUpload is AmityUploadResult.ERROR) {
            message.state = AmityMessage.State.FAILED
            messageDao.update(message)
            Completable.error(fileUpload.error)
        } else if (fileUpload is AmityUploadResult.CANCELLED) {
            message.state = AmityMessage.State.FAILED
            messageDao.update(message)
            Completable.error(Throwable("File upload cancelled"))
        } else {
            Completable.complete()
        }
    }

    /**
     * channelId and uri are lateinit and can only be set within the module; calling build() before
     * both are set throws UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var channelId: String
        private lateinit var uri: Uri
        private var parentId: String? = null
        private var tags: AmityTags? = null
        private var caption: String? = null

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

        fun caption(caption: String): Builder {
            this.caption = caption
            return this
        }

        fun build(): AmityFileMessageCreator {
            return AmityFileMessageCreator(
                channelId,
                tags,
                parentId,
                uri,
                caption
            )
        }
    }
}
