/*
 * Uploads a message's file as a multipart HTTP request and reports the server's reply through a
 * Maybe. run builds the request from the message identifiers and the attached BaseUploadJob, which
 * supplies the URL, the notification config and the local file path. Each variant then adds its
 * own parameters before the upload starts. Progress goes to UploadPercentSubject keyed by message
 * id, while the Maybe ends on completion, error or cancellation. Builder picks the singleton
 * variant for a type key.
 */
package com.syvavia.data.message.datastore.remote.transaction

import android.content.Context
import android.net.Uri

import com.syvavia.AppContext
import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType
import com.syvavia.message.UploadPercentSubject
import com.syvavia.message.upload.job.AudioUploadJob
import com.syvavia.message.upload.job.BaseUploadJob
import com.syvavia.message.upload.job.FileUploadJob
import com.syvavia.message.upload.job.ImageUploadJob
import com.syvavia.message.upload.job.VideoUploadJob

import io.reactivex.Maybe

import net.gotevcustom.uploadservice.MultipartUploadRequest
import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo
import net.gotevcustom.uploadservice.UploadServiceBroadcastReceiver

abstract class MessageUploadTransaction
private constructor(val job: BaseUploadJob): UploadTransaction {

    override fun addParameter(db: MessageDB, request: MultipartUploadRequest) {
        super.addParameter(db, request)
    }

    override fun getFileName(db: MessageDB): String? {
        return super.getFileName(db)
    }

    override fun getContentType(db: MessageDB): String? {
        return super.getContentType(db)
    }

    // Nothing happens until the Maybe is subscribed. Each subscription builds and starts a
    // separate request whose upload id is the message _id.
    fun run(message: MessageDB): Maybe<String> {

        return Maybe.create { emitter ->

            val app = AppContext.get().toBlocking().first()

            val request = MultipartUploadRequest(
                    app,
                    message._id,
                    this.job.getUrl()
            )

            request.addParameter("message_id", message._id)
            request.addParameter("message_tid", message.tid)
            request.addParameter("message_gid", message.gid)

            request.setNotificationConfig(this.job.getUploadNotificationConfig())
            // The job resolves the local path from the data string parsed as a Uri. The part is
            // named file, and its name and content type come from the overridable getters.
            request.addFileToUpload(
                this.job.getPathFromUri(message._id, Uri.parse(message.data), message.meta.filename),
                "file",
                getFileName(message),
                getContentType(message)
            )

            // Variant parameters are added after the fixed ones and the file part.
            addParameter(message, request)

            request.setDelegate(object : UploadServiceBroadcastReceiver() {

                // A missing UploadInfo is reported as 0 percent.
                override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {
                    UploadPercentSubject.asSubject()
                            .onNext(UploadPercentSubject.UploadPercent(uploadInfo?.getProgressPercent()
                                    ?: 0, message._id))
                }

                override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
                    emitter.onError(Exception(String.format("http upload is failed %s", exception)))
                }

                // Pushes 100 percent before succeeding, so listeners see a final value even if the
                // last progress event was lower. The Maybe's value is the response body.
                override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
                    UploadPercentSubject.asSubject()
                            .onNext(UploadPercentSubject.UploadPercent(100, message._id))

                    emitter.onSuccess(serverResponse!!.bodyAsString)
                    emitter.onComplete()
                }

                override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
                    emitter.onError(Exception(String.format("http upload is cancelled")))
                }
            })

            // Returns at once; the result arrives later through the delegate callbacks above.
            request.startUpload()
        }
    }

    private object AudioJob: AudioUploadJob()

    private object ImageJob: ImageUploadJob()

    private object VideoJob: VideoUploadJob()

    private object FileJob: FileUploadJob()

    private object Audio: MessageUploadTransaction(AudioJob)

    // The caption is added, with UTF-8 enabled, only when it is non-empty. original is always
    // sent, as true or false taken from isOriginal.
    private object Image: MessageUploadTransaction(ImageJob) {
        override fun addParameter(message: MessageDB, request: MultipartUploadRequest) {
            if (!message.meta.caption.isNullOrEmpty()) {
                request.addParameter("caption", message.meta.caption)
                request.setUtf8Charset()
            }

            request.addParameter("original", message.meta.isOriginal.toString())
        }
    }

    // Replaces the inherited defaults so that the uploaded part keeps the filename and mimetype
    // stored in the message meta.
    private object File: MessageUploadTransaction(FileJob) {
        override fun addParameter(message: MessageDB, request: MultipartUploadRequest) {
            request.setUtf8Charset()
        }

        override fun getFileName(message: MessageDB): String {
            return message.meta.filename
        }

        override fun getContentType(message: MessageDB): String {
            return message.meta.mimetype
        }
    }

    private object Video: MessageUploadTransaction(VideoJob)

    object Builder {

        /**
         * Text, sticker and unlock types complete empty, since they carry no file to upload.
         * Unknown keys produce an error. The returned variants are shared singletons.
         */
        fun build(messageType: String): Maybe<MessageUploadTransaction> {
            return when {
                messageType == MessageType.TEXT.apiKey -> Maybe.empty()
                messageType == MessageType.STICKER.apiKey -> Maybe.empty()
                messageType == MessageType.AUDIO.apiKey -> Maybe.just(Audio)
                messageType == MessageType.IMAGE.apiKey -> Maybe.just(Image)
                messageType == MessageType.VIDEO.apiKey -> Maybe.just(Video)
                messageType == MessageType.FILE.apiKey -> Maybe.just(File)
                messageType == MessageType.UNLOCK.apiKey -> Maybe.empty()
                else -> return Maybe.error(Exception("unsupported message type"))
            }
        }

    }
}
