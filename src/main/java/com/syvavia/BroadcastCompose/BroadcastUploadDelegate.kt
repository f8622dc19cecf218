/*
 * Receives upload-service callbacks for a broadcast image upload and reports the outcome to a
 * BroadcastUploadListener. On completion the server body is parsed with Gson into
 * ImageUploadResult, and a parse error is routed through onError. A parsed result with HTTP 200
 * finds the message tied to the upload id, marks the upload ready to sync, updates the thread, and
 * reports the image id. Any other result resets the upload to ready and reports failure. The
 * parseFailed flag keeps a failed parse from being reported twice.
 */
package com.syvavia.BroadcastCompose

import android.content.Context
import android.net.Uri
import com.syvavia.BroadcastCompose.model.BroadcastUploadListener
import com.syvavia.Models.MessageDB
import com.syvavia.Thread.ThreadViewController
import com.syvavia.api.dto.ImageUploadResult
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepositoryImpl
import com.syvavia.domain.message.single.MessageDBObjectUC
import com.syvavia.eko.Utils.LocalMediaStore
import com.syvavia.message.model.Messages
import com.syvavia.realm.MessageDBGetter
import com.syvavia.uploader.mediaupload.PendingUpload
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.gotevcustom.uploadservice.ServerResponse
import net.gotevcustom.uploadservice.UploadInfo
import net.gotevcustom.uploadservice.UploadStatusDelegate
import timber.log.Timber

class BroadcastUploadDelegate(private val listener: BroadcastUploadListener) : UploadStatusDelegate {

    /**
     * Set only by getImageResult and never cleared, so after one parse failure this instance skips
     * notifyResult on every later completion.
     */
    private var parseFailed = false

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse, exception: Exception) {
        // Both PendingUpload calls key on the upload id, the same string notifyResult parses as a
        // media Uri.
        PendingUpload.setStateReadyUpload(uploadInfo.uploadId)
        PendingUpload.setMessageVideoStateFail(uploadInfo.uploadId)
        Timber.e(errorMessage(), uploadInfo.uploadId, exception)
        listener.onUploadFailed()
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        val result = getImageResult(context, uploadInfo, serverResponse)

        // Logged before the parseFailed check, so a completion is logged even when onError has
        // already reported it.
        Timber.i(successMessage(), uploadInfo.uploadId, serverResponse.httpCode, serverResponse.bodyAsString)

        if (!parseFailed) notifyResult(serverResponse, uploadInfo, result)
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
//        Nothing to do
    }

    private fun getImageResult(context: Context, info: UploadInfo, response: ServerResponse): ImageUploadResult? {
        return try {
            Gson().fromJson(response.bodyAsString, ImageUploadResult::class.java)
        } catch (e: JsonParseException) {
            // After this call returns null, onCompleted does not call notifyResult for the same
            // upload.
            parseFailed = true
            onError(context, info, response, e)

            null
        }
    }

    private fun notifyResult(response: ServerResponse, info: UploadInfo, result: ImageUploadResult?) {
        if (result != null && isRequestSucceed(response)) {
            // 1. update the message locally
            val messageDbId = LocalMediaStore.getInstance().getIdForUri(Uri.parse(info.uploadId))
            val provider = MessageDBObjectUC(MessageRepositoryImpl(MessageLocalDataStoreImpl(), MessageRemoteDataStoreImpl()))
            val get = MessageDBGetter.with()._idEqualTo(messageDbId)
            val messageDB = provider.execute(get)
            // When no message matches, the Realm and thread update is skipped, but success is
            // still reported to the listener.
            if (messageDB != Messages.NOT_FOUND) {
                updateThread(info, result, messageDB)
            }

            listener.onUploadSucceed(result.imageId)
        } else {
            // Reached on a non-200 code or a null result; unlike onError, the message's video
            // state is not marked as failed here.
            PendingUpload.setStateReadyUpload(info.uploadId)
            listener.onUploadFailed()
        }
    }

    private fun updateThread(info: UploadInfo, result: ImageUploadResult, messageDB: MessageDB) {
        // update data in realm and UI with the uploaded image id
        val controller = ThreadViewController(messageDB.tid)
        // Realm state is updated first, then the thread controller is given the same image id and
        // message _id.
        PendingUpload.setStateReadySync(info.uploadId, result.imageId, messageDB._id)
        controller.updateData(result.imageId, messageDB._id)
    }

    private fun isRequestSucceed(response: ServerResponse): Boolean {
        // Only exactly 200 counts as success; any other code, including 201, goes to the failure
        // branch.
        return response.httpCode == 200
    }

    private fun errorMessage(): String {
        return "onError uploadId : %s , exception : %s"
    }

    private fun successMessage(): String {
        return "Upload with ID : %s has been completed with HTTP : %s. Response from server : %s"
    }
}
