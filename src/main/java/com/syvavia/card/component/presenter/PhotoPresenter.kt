/*
 * Drives a photo component's view. It shows either a stored image key or a local file, then reads
 * the component's upload status to decide whether to ask for an image or follow an upload that is
 * already running. When an attachment is picked, an upload action starts, the view is marked as
 * uploading and the local file is shown at once. Progress comes from a query on the component's
 * job record, which only passes on changes in percent and ends with the view lifecycle, and each
 * percent is mapped onto an upload state.
 */
package com.syvavia.card.component.presenter

import android.net.Uri
import android.text.TextUtils

import com.syvavia.App.RealmLogger
import com.syvavia.card.component.upload.ComponentMultipartUploader
import com.syvavia.card.component.view.PhotoView
import com.syvavia.card.data.realm.ComponentJobDB
import com.syvavia.card.job.action.PhotoUploadAction
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.util.FileUtils
import com.syvavia.realm.ComponentJobDBGetter
import com.syvavia.rxlifecycle.extension.ViewEvent
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.LifecycleProvider

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.File
import java.util.ArrayList

class PhotoPresenter(view: PhotoView, lifecycleProvider: LifecycleProvider<ViewEvent>): BaseComponentPresenter<PhotoView, ViewEvent>(view, lifecycleProvider) {

    fun onRender() {
        when {
            // The image key wins over the local path, so the local file is shown only while value
            // is null.
            null != view.value -> view.presentImageFromImageKey(view.value!!)
            null != view.metaData?.localPath -> view.presentLocalImage(view.metaData?.localPath!!)
        }
        checkSyncStatus()
    }

    fun onAttached() {
        checkSyncStatus()
    }

    fun onPathReceive(attachmentList: ArrayList<AttachmentModel>) {
        // Only the first attachment is used, and an empty list does nothing.
        if (attachmentList.size > 0) {
            val model = attachmentList[0]
            val imageUri = Uri.parse(model.localPath)
            imageUri?.let { uri ->
                executeUploadJob(uri, model.caption ?: "", model.useOriginal())
                updateFileData(uri)
                view.presentLocalImage(FileUtils.getPathFromUri(view.context(), uri))
            }
        }
    }

    private var uploadJobDisposable: Disposable? = null

    private fun subscribeUploadJob() {
        // The previous subscription is disposed first, because both onRender and onAttached reach
        // this method and would otherwise stack observers on the same job.
        uploadJobDisposable?.dispose()
        uploadJobDisposable = ComponentJobDBGetter.with()
                .acceptEmpty()
                .componentIdEqualTo(view.componentId)
                .getAsync(RealmLogger.getInstance())
                .distinctUntilChanged(distinctProgress)
                .untilLifecycleEnd(lifecycleProvider)
                .doOnNext(updateUploadProgress())
                .doOnError(updateFailedStatus())
                .subscribe()
    }

    private fun checkSyncStatus() {
        val syncStatus = SyncState.fromApiString(view.component.syncStatus)
        val uploadStatus: UploadState = UploadState.fromApiString(view.component.uploadStatus)
        view.presentSyncStatus(syncStatus, uploadStatus)
        // NONE means there is no image yet, so the view requests one. UPLOADING resumes watching
        // the job, and any other status is only displayed.
        if (uploadStatus == UploadState.NONE) {
            view.requestImage()
        } else if (uploadStatus == UploadState.UPLOADING) {
           subscribeUploadJob()
        }
    }

    private fun updateFileData(uri: Uri) {
        val model = AttachmentModel().apply {
            fileName = FileUtils.getFileName(uri)
        }
        view.updateUploadState(UploadState.UPLOADING)
        view.updateLocally(null, model)
    }

    private fun executeUploadJob(imageUri: Uri, caption: String, useOriginal: Boolean?) {
        val componentId = view.componentId
        // Without a componentId nothing runs, not even onComponentEdit.
        if (componentId != null) {
            view.cardContext.onComponentEdit()
            PhotoUploadAction(view.cardId, componentId, caption, useOriginal ?: false).execute(imageUri)
        }
    }

    fun retryUpload() {
        val job = ComponentJobDBGetter.with()
                .componentIdEqualTo(view.componentId)
                .get()

        val localPath = job?.localPath
        // If there is no job or the job has no stored path, retry does nothing.
        localPath?.let { path ->
            val uri = Uri.fromFile(File(path))
            executeUploadJob(uri, job.caption ?: "", job.useOriginal)
        }

    }

    private val distinctProgress: Function<ComponentJobDB, Int> = Function { componentJobDB -> componentJobDB.percent }

    private fun updateUploadProgress(): Consumer<ComponentJobDB> {
        return Consumer {componentJobDB ->
            view.updateUploadProgress(componentJobDB.percent)
            val localPath = componentJobDB.localPath
            localPath?.let { path ->  view.presentLocalImage(path)
            }

            // 100 with data means uploaded, and 100 without data means failed. JOB_ERROR_CODE
            // means failed, and any other positive percent, for example 40, means uploading. Zero
            // and other values leave the state as it is.
            if (componentJobDB.percent == 100) {
                if (componentJobDB.data != null) {
                    var attachment: AttachmentModel? = null

                    // An attachment carrying the caption is built only for a non-empty caption;
                    // otherwise null is passed to update.
                    if (!TextUtils.isEmpty(componentJobDB.caption)) {

                        attachment = AttachmentModel()
                        attachment.caption = componentJobDB.caption

                    }
                    view.update(ComponentType.PHOTO, componentJobDB.data, attachment)
                    view.updateUploadState(UploadState.UPLOADED)
                } else {
                    view.updateUploadState(UploadState.FAILED_UPLOAD)
                }
            } else if (componentJobDB.percent == ComponentMultipartUploader.JOB_ERROR_CODE) {
                view.updateUploadState(UploadState.FAILED_UPLOAD)
            } else if (componentJobDB.percent > 0) {
                view.updateUploadState(UploadState.UPLOADING)
            }
        }
    }

    private fun updateFailedStatus(): Consumer<in Throwable?> {
        // Any error from the job query stream is shown as a failed upload.
        return Consumer { view.updateUploadState(UploadState.FAILED_UPLOAD) }
    }

}
