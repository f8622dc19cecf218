/*
 * Shows the images stored in a gallery component's subcomponents and tracks their upload state.
 * Rendering draws each subcomponent from its stored value key, from the local path in its JSON
 * meta, or as a placeholder, then reports the image count and applies each subcomponent's upload
 * status. For subcomponents still uploading, it watches the matching upload job record and writes
 * the final status back to the component store. User events retry, save or remove images, and the
 * header's uploaded flag is read from the parent component off the main thread.
 */
package com.syvavia.card.component.presenter

import android.net.Uri
import android.text.TextUtils

import com.syvavia.App.RealmLogger
import com.syvavia.card.component.upload.ComponentMultipartUploader
import com.syvavia.card.component.view.ImageGalleryView
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentJobDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.job.action.PhotoUploadAction
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.UploadState
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.realm.ComponentJobDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.ViewEvent
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.google.gson.Gson
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

class ImageGalleryPresenter constructor(
        view: ImageGalleryView,
        lifecycleProvider: LifecycleProvider<ViewEvent>)
    : BaseComponentPresenter<ImageGalleryView, ViewEvent>(view, lifecycleProvider) {

    /**
     * Decodes each subcomponent's meta string into an AttachmentModel.
     */
    private var gson = Gson()

    /**
     * Images are drawn before status is applied, so progress, uploaded or error states are laid
     * over the image that was just presented.
     */
    fun onRender() {
        presentImage()
        countSubComponent()
        checkSyncStatus()
    }

    /**
     * Only the status is refreshed here, so an upload that finished while the view was hidden
     * shows its result.
     */
    fun onViewVisible() {
        checkSyncStatus()
    }

    //region Subcomponent handling
    private fun presentImage() {
        // A null component, data or subcomponent list renders nothing, and a subcomponent with no
        // meta is skipped.
        val subcomponents = view.component?.data?.subcomponents ?: return
        subcomponents.forEachIndexed { index, componentDB ->
            val json = componentDB.data?.meta ?: return@forEachIndexed
            val attachment = gson.fromJson(json, AttachmentModel::class.java)
            // A stored value wins over a local path, so a subcomponent with both is shown from its
            // key. A subcomponent with neither gets a placeholder.
            when {
                componentDB.data!!.value != null -> {
                    view.presentImageFromImageKey(componentDB._id, componentDB.data!!.value!!, index)
                }
                attachment.localPath != null -> {
                    view.presentImageFromPath(componentDB._id, attachment.localPath!!, index)
                }
                else -> {
                    view.presentPlaceHolder(componentDB._id, index)
                }
            }
        }
    }

    private fun countSubComponent() {
        val subcomponents = view.component?.data?.subcomponents
        // A missing list counts as zero images.
        view.presentImagesVisibility(subcomponents?.size ?: 0)
    }

    private fun checkSyncStatus() {
        // Because of the safe call, a null list does nothing.
        view.component?.data?.subcomponents.apply {
            this?.forEachIndexed { index, componentDB ->
                when (UploadState.fromApiString(componentDB.uploadStatus)) {
                    UploadState.UPLOADING -> {
                        // Progress is reset to 0 before the job is watched, because only terminal
                        // job records reach the view later.
                        view.updateUploadProgress(index, 0)
                        subscribeUploadJob(componentDB._id, index)
                    }
                    UploadState.UPLOADED ->
                        view.presentImageUploaded(componentDB.parentComponentId, componentDB._id, index)
                    UploadState.FAILED_UPLOAD ->
                        view.presentImageError(componentDB._id, index)
                    else -> {
                    }
                }
            }
        }
    }

    private fun subscribeUploadJob(componentId: String, index: Int) {
        // Only records at percent 100 or at ComponentMultipartUploader.JOB_ERROR_CODE pass the
        // filter, so intermediate percentages never reach the view. The stream ends on view
        // detach, and a stream error marks the component FAILED_UPLOAD.
        ComponentJobDBGetter.with().acceptEmpty()
                .componentIdEqualTo(componentId)
                .getAsync(RealmLogger.getInstance())
                .filter { it.percent == 100 || it.percent == ComponentMultipartUploader.JOB_ERROR_CODE }
                .bindUntilEvent(lifecycleProvider, ViewEvent.DETACH)
                .doOnSubscribe { manageFlowableSubscriptions(it, null) }
                .doOnCancel { removeFlowableSubscription(null) }
                .doOnTerminate { removeFlowableSubscription(null) }
                .doOnNext(updateUploadProgress(index))
                .doOnError(updateFailedStatus(componentId))
                .subscribe()
    }

    /**
     * The card context is told of an edit before the upload starts, and a null useOriginal is
     * treated as false.
     */
    private fun executeUploadJob(componentId: String, uri: Uri, caption: String?, useOriginal: Boolean?) {
        view.cardContext.onComponentEdit()
        PhotoUploadAction(view.cardId, componentId, caption, useOriginal
                ?: false).execute(uri)
    }
    //endregion

    //region Events
    fun retryUpload(subComponentId: String) {
        // A retry reuses the stored job's local file and caption. If there is no job or no path,
        // nothing happens, and a null caption is sent as an empty string.
        val componentJobDB = ComponentJobDBGetter.with().componentIdEqualTo(subComponentId).get()
        componentJobDB?.localPath?.let { localPath ->
            val uri = Uri.fromFile(File(localPath))
            executeUploadJob("", uri, componentJobDB.caption ?: "", componentJobDB.useOriginal)
        }
    }

    fun saveImage(subComponentId: String?) {
        subComponentId ?: return
        // An id that matches no subcomponent does nothing.
        view.component?.data?.subcomponents?.firstOrNull { it._id == subComponentId }?.let {
            view.cardContext.saveImage(it.data!!.value)
        }
    }

    fun removeImage(parentComponentId: String?, subComponentId: String?) {
        // Both ids are required, and if either is null the call is ignored.
        parentComponentId ?: return
        subComponentId ?: return
        view.cardContext.removeSubComponents(parentComponentId, listOf(subComponentId))
    }

    fun validateHeaderVisibility() {
        // A missing parent comes back as Components.PROXY and is filtered out, so the header is
        // left untouched. Otherwise the header is presented as uploaded only when the parent's
        // status is UPLOADED.
        getParentComponent()
                .filter { it != Components.PROXY }
                .map { UploadState.fromApiString(it.uploadStatus) == UploadState.UPLOADED }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { isUploaded -> view.presentHeader(isUploaded) }, ErrorConsumer())
    }
    //endregion


    //region Upload status logic
    private fun updateUploadProgress(index: Int): Consumer<in ComponentJobDB> {
        // Receives only terminal records. At percent 100 with null data, the status becomes
        // FAILED_UPLOAD; at percent 100 with data, it becomes UPLOADED; at the error code, it
        // becomes FAILED_UPLOAD.
        return Consumer {
            view.updateUploadProgress(index, it.percent)
            // When the job holds a local file, the image is redrawn from it, whatever the outcome.
            it.localPath?.let { localPath -> view.presentImageFromPath(it.componentId, localPath, index) }
            when {
                it.percent == 100 -> when (it.data) {
                    null -> updateUploadStatus(it.componentId, UploadState.FAILED_UPLOAD)
                    else -> {
                        if (!TextUtils.isEmpty(it.caption)) AttachmentModel().caption = it.caption
                        updateUploadStatus(it.componentId, UploadState.UPLOADED)
                    }
                }
                it.percent == ComponentMultipartUploader.JOB_ERROR_CODE -> updateUploadStatus(it.componentId, UploadState.FAILED_UPLOAD)
            }
        }
    }

    private fun updateUploadStatus(componentId: String, uploadState: UploadState) {
        // Looks up the component by id and sets its upload status, with the delete flag set to
        // false.
        ComponentDBGetter.with()._idEqualTo(componentId).edit()
                .setUploadStatus(uploadState.apiKey)
                .setDelete(false)
                .execute()
    }

    private fun updateFailedStatus(componentId: String): Consumer<in Throwable> {
        // Any error from the job stream marks the component as failed.
        return Consumer {
            updateUploadStatus(componentId, UploadState.FAILED_UPLOAD)
        }
    }

    private fun getParentComponent(): Single<ComponentDB> {
        // The lookup runs when the Single is subscribed, on the io scheduler set by
        // validateHeaderVisibility, and it requires view.component to be non-null.
        return Single.fromCallable {
            ComponentDBGetter.with()._idEqualTo(view.component!!.parentComponentId).get()
                    ?: Components.PROXY
        }
    }
    //endregion
}
