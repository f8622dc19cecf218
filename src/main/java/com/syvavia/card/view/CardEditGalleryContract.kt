/*
 * Pairs the View and Presenter interfaces of the gallery photo editing screen: the presenter loads
 * sub-components and handles upload, removal, download, retry and cleanup requests, and the view
 * gets the results as list updates, progress, dialogs and a finish call.
 */
package com.syvavia.card.view

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.file.FileManager
import com.syvavia.image.picker.model.ImagePickResult
import io.reactivex.Single

/**
 * The screen that edits the photos of a gallery component: uploads, removals and downloads.
 */
class CardEditGalleryContract {

    interface View {
        fun updateView(subComponents: List<ComponentDB>)
        /**
         * The view supplies the FileManager instead of the presenter holding one.
         */
        fun fileManager(): FileManager
        fun notifyUploading()
        fun presentImageExceedLimitDialog()
        fun presentRemoveSuccess(count: Int)
        fun presentRemoveFailed()
        fun updateDownloadProgress(current: Int, total: Int)
        fun hideDownloadProgress()
        fun presentDownloadSuccess(count: Int)
        fun presentDownloadRetryDialog(pendingCount: Int)
        fun presentPendingUploadsDialog()
        fun presentPendingDownloadsDialog()
        fun finishActivity()
    }

    interface Presenter {
        fun getSubComponents()
        fun uploadPhotos(result: ImagePickResult)
        fun savePhotos(selectedComponentIds: MutableList<String>)
        fun removePhotos(selectedComponentIds: MutableList<String>, isSelectedAll: Boolean)
        fun retryUpload(subComponentId: String)
        fun retryDownload()
        fun clearPendingUploads()
        fun clearPendingDownloads()
        fun clearUnsyncedComponents()
        fun deleteComponent()
        /**
         * The only presenter query answered through a returned Single instead of a View callback.
         */
        fun hasPendingUpload(): Single<Boolean>
        fun onViewTerminate()
    }
}
