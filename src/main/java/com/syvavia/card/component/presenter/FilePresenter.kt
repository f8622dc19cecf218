/*
 * Presents one file component of a card: it shows the stored file, reads the component's sync and
 * upload states, and either asks the view for a file or follows an upload already in progress.
 * Progress comes as a stream of job rows for the component id, passed on only when the percent
 * changes. Each row is turned into a view upload state, and at completion the component is updated
 * with attachment details. Retry reruns the upload from the job's local path, and delete stops the
 * upload for the component id.
 */
package com.syvavia.card.component.presenter

import android.net.Uri
import com.syvavia.App.RealmLogger
import com.syvavia.card.component.upload.ComponentMultipartUploader
import com.syvavia.card.component.view.FileView
import com.syvavia.card.data.realm.ComponentJobDB
import com.syvavia.card.job.action.FileUploadAction
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.realm.ComponentJobDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.ViewEvent
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber
import java.io.File
import net.gotevcustom.uploadservice.UploadService

class FilePresenter(view: FileView,
    lifecycleProvider: LifecycleProvider<ViewEvent>) : BaseComponentPresenter<FileView, ViewEvent>(view, lifecycleProvider) {

  /**
   * Key for distinctUntilChanged(): a job row is forwarded only when its percent differs from the
   * previous one, so repeated writes at the same progress do not redraw the view.
   */
  private val distinctProgress = Function<ComponentJobDB, Int> { jobDB ->
    jobDB.percent
  }

  /**
   * The file is drawn only when both value and metadata are present, but the sync check runs on
   * every render.
   */
  fun onRender() {
    if (view.value != null && view.metaData != null) {
      view.presentFileView(view.value!!, view.metaData)
    }
    checkSyncStatus()
  }

  fun onAttached() {
    checkSyncStatus()
  }

  private var uploadJobDisposable: Disposable? = null

  /**
   * Any earlier subscription is disposed first, because render and attach can both reach this;
   * otherwise duplicate listeners would each update the view.
   */
  private fun subscribeUploadJob() {
    uploadJobDisposable?.dispose()
    val flowable = ComponentJobDBGetter.with()
            .acceptEmpty()
            .componentIdEqualTo(view.componentId)
            .getAsync(RealmLogger.getInstance())
            .distinctUntilChanged(distinctProgress)

    uploadJobDisposable = flowable.bindToLifecycle(lifecycleProvider)
            .doOnNext(updateUploadProgress())
            .doOnError(updateFailedStatus())
            .subscribe()
  }

  /**
   * NONE means no file has been chosen yet, so the view asks for one and marks it PENDING_UPLOAD.
   * UPLOADING resumes progress tracking, and any other state is only displayed.
   */
  private fun checkSyncStatus() {
    val sync = SyncState.fromApiString(view.component.syncStatus)
    val upload = UploadState.fromApiString(view.component.uploadStatus)

    view.presentSyncStatus(sync, upload)

    if (upload == UploadState.NONE) {
      view.requestFile()
      view.updateUploadState(UploadState.PENDING_UPLOAD)
    }
    else if (upload == UploadState.UPLOADING) {
      subscribeUploadJob()
    }
  }

  private fun executeUploadJob(uri: Uri) {
    // Without a component id nothing happens; the card context is told of the edit before the
    // upload action starts.
    if (view.componentId != null) {
      view.cardContext.onComponentEdit()
      val action = FileUploadAction(view.cardId, view.componentId!!)
      action.execute(uri)
    }
  }

  /**
   * If the job row has no local path, the Maybe completes empty and no upload is started.
   */
  fun retryUpload() {
    getLocalPathFromCurrentJob()
      .subscribe({
        view.cardContext.onComponentEdit()
        val uri = Uri.fromFile(File(it))
        executeUploadJob(uri)
      }, ErrorConsumer())
  }

  fun onFileClick() {
    if (SyncState.fromApiString(view.component.syncStatus) == SyncState.SYNCED){
      view.openFile()
    }
  }

  /**
   * Stop uploading file
   */
  fun onDelete() {
    // Only the upload is stopped here; the view's upload state is left as it is.
    UploadService.stopUpload(view.componentId)
  }

  /**
   * Add a component to card context immediately (without sync)
   * This method is called after upload done.
   *
   * @param componentJobDB Instance of ComponentJobDB
   */
  private fun addComponent(componentJobDB: ComponentJobDB) {
    // The job's data becomes the component value, and its file name, mime type and size fill the
    // attachment.
    val attachmentModel = AttachmentModel()
    attachmentModel.fileName = componentJobDB.filename
    attachmentModel.mimeType = componentJobDB.mimeType
    attachmentModel.size = componentJobDB.size
    view.update(ComponentType.FILE, componentJobDB.data, attachmentModel)
  }

  private fun updateUploadProgress(): Consumer<ComponentJobDB> = Consumer { jobDB ->
    Timber.tag("AWK").e("FilePresenter progress : ${jobDB.percent}")
    view.presentUploadProgress(jobDB.percent)

    // Worked cases: 100 with data gives UPLOADED, 100 without data gives FAILED_UPLOAD, the error
    // code gives FAILED_UPLOAD, and for example 45 gives UPLOADING. Zero or other negatives leave
    // the state as it is.
    if (jobDB.percent == 100) {
      if (jobDB.data != null) {
        Timber.tag("AWK").e("FilePresenter isUploadDone id : ${jobDB.componentId}")
        addComponent(jobDB)
        view.updateUploadState(UploadState.UPLOADED)
      }
      else {
        Timber.tag("AWK").e("FilePresenter isUploadDone but it.data == null")
        view.updateUploadState(UploadState.FAILED_UPLOAD)
      }
    }
    else if (jobDB.percent == ComponentMultipartUploader.JOB_ERROR_CODE) {
      view.updateUploadState(UploadState.FAILED_UPLOAD)
    }
    else if (jobDB.percent > 0) {
      view.updateUploadState(UploadState.UPLOADING)
    }
  }

  /**
   * An error in the stream itself also shows as a failed upload.
   */
  private fun updateFailedStatus(): Consumer<in Throwable> = Consumer {
    view.updateUploadState(UploadState.FAILED_UPLOAD)
  }

  /**
   * Get file's path from current uploading job.
   *
   * @return Maybe with local path
   */
  private fun getLocalPathFromCurrentJob() : Maybe<String> {
    // The query runs at subscription time. The filter turns the Single into a Maybe, dropping rows
    // without a local path.
    return Single.fromCallable {
      ComponentJobDBGetter.with()
              .acceptEmpty()
              .componentIdEqualTo(view.componentId)
              .get()
    }
            .bindToLifecycle(lifecycleProvider)
            .filter { it.localPath != null }
            .map { it.localPath }
  }

}
