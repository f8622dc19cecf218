/*
 * Sends an image message in stages that share one message entity and one DAO. send() creates the
 * entity, inserts a local preview from the URI's path, marks it UPLOADING and uploads the image
 * under the message id, passing isFullImage on to the uploader. Results are handled one at a time
 * by setStateImageUpload. COMPLETE stores the file id, marks the message SYNCING and sends a
 * create request over the socket. ERROR and CANCELLED mark the message FAILED and fail the stream.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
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

class AmityImageMessageCreator internal constructor(
        channelId: String,
        tags: AmityTags?,
        parentId: String?,
        private val uri: Uri,
        private val caption: String?,
        private val isFullImage: Boolean
) : AmityMessageCreator(channelId, tags, parentId) {
    override val dataType = AmityMessage.DataType.IMAGE

    /**
     * createMessage and the DAO lookup run when send() is called; only the preview insert and the
     * upload wait for subscription and run on the io scheduler.
     */
    override fun send(): Completable {
        val message = createMessage(channelId, parentId, dataType, data, tags)
        val messageDao = UserDatabase.get().messageDao()
        return Flowable.fromCallable {insertLocalPreviewMessage(message, uri.path)}
                .flatMap {
                    message.state = AmityMessage.State.UPLOADING
                    messageDao.update(message)
                    uploadImage(message, messageDao).doOnError {
                        message.state = AmityMessage.State.FAILED
                        messageDao.update(message)
                    }
                }.subscribeOn(Schedulers.io()).ignoreElements()
    }

    /**
     * Unlike the file creator, this always includes the caption key: a null caption gives
     * {"caption":""}, and the value is rebuilt on every read.
     */
    override val data: JsonObject
        get() {
            val data = JsonObject()
            data.addProperty("caption", caption ?: "")
            return data
        }

    /**
     * Using the message id as the upload id links the upload to the message; each result's state
     * work must complete before concatMap re-emits that result.
     */
    private fun uploadImage(message: EkoMessageEntity, messageDao: EkoMessageDao): Flowable<AmityUploadResult<AmityImage>> {
        return AmityCoreClient.newFileRepository()
                .uploadImage(uri)
                .uploadId(message.messageId)
                .isFullImage(isFullImage)
                .build()
                .transfer()
                .observeOn(Schedulers.io())
                .concatMap { imageUpload -> setStateImageUpload(imageUpload, message, messageDao).andThen(Flowable.just(imageUpload)) }
                .doOnError {
                    message.state = AmityMessage.State.FAILED
                    messageDao.update(message)
                }
    }

    /**
     * Results other than the three handled kinds pass through as an empty Completable, leaving the
     * message state unchanged.
     */
    private fun setStateImageUpload(imageUpload: AmityUploadResult<AmityImage>, message: EkoMessageEntity, messageDao: EkoMessageDao): Completable {
        return if (imageUpload is AmityUploadResult.COMPLETE) {
            message.fileId = imageUpload.file.fileId
            message.state = AmityMessage.State.SYNCING
            messageDao.update(message)

            // The request reuses the id from the local entity, so the created message matches the
            // preview row; a socket failure reaches the doOnError handlers, which mark it FAILED.
            EkoSocket.call(Call.create(CreateMessageRequest(message.messageId, channelId, parentId, imageUpload.file.fileId, dataType.apiKey, data, tags), MessageQueryConverter())).ignoreElement()
        } else if (imageUpload is AmityUploadResult.ERROR) {
            message.state = AmityMessage.State.FAILED
            messageDao.update(message)
            Completable.error(imageUpload.error)
        } else if (imageUpload is AmityUploadResult.CANCELLED) {
            message.state = AmityMessage.State.FAILED
            messageDao.update(message)
            // Cancelling is reported as an error, so the Completable returned by send() fails
            // instead of completing.
            Completable.error(Throwable("Image upload cancelled"))
        } else {
            Completable.complete()
        }
    }

    /**
     * isFullImage defaults to false when not set; channelId and uri must be set by module code
     * before build(), or the lateinit read throws.
     */
    class Builder {
        private lateinit var channelId: String
        private lateinit var uri: Uri
        private var parentId: String? = null
        private var tags: AmityTags? = null
        private var caption: String? = null
        private var isFullImage: Boolean = false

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

        fun isFullImage(isFullImage: Boolean): Builder {
            this.isFullImage = isFullImage
            return this
        }

        fun build(): AmityImageMessageCreator {
            return AmityImageMessageCreator(
                    channelId,
                    tags,
                    parentId,
                    uri,
                    caption,
                    isFullImage
            )
        }
    }
}
