/*
 * Drives a gallery editing screen for one parent component of a card: it reads the parent's photo
 * sub-components from Realm for the view, stages and uploads picked photos, saves selected photos
 * to the device, removes photos or the whole gallery, and decides whether the screen may close.
 * Each photo upload is a PhotoUploadAction keyed by the sub-component id, which is also the id
 * clearPendingUploads uses to stop uploads. Download progress lives in downloadDisposable,
 * pendingDownloadUrlList and totalDownloadCount, which downloadPhotos, retryDownload and
 * clearPendingDownloads share. Most Rx chains end with the activity lifecycle, but the download
 * chain is stopped only by clearPendingDownloads. Construction subscribes to the parent component,
 * so the screen closes once the parent is flagged deleted.
 */
package com.syvavia.card.presenter

import android.net.Uri
import com.syvavia.App.RealmLogger
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Components
import com.syvavia.card.job.action.PhotoUploadAction
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.UploadState
import com.syvavia.card.view.CardEditGalleryContract
import com.syvavia.file.FileManager
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.gson.Gson
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import net.gotevcustom.uploadservice.UploadService

class CardEditGalleryPresenter(
  private val lifecycleProvider: LifecycleProvider<ActivityEvent>,
  private val view: CardEditGalleryContract.View,
  private val cardId: String,
  private val parentComponentId: String
) : CardEditGalleryContract.Presenter {

  // retry download
  private var downloadDisposable: Disposable? = null
  /**
   * Holds the keys from the current batch that have not yet been saved. It is replaced on each
   * downloadPhotos call and shrinks on each successful save, so after an error it holds exactly
   * what retryDownload sends again.
   */
  private var pendingDownloadUrlList: MutableList<String> = mutableListOf()
  /**
   * Size of the whole original batch. retryDownload passes it back in, so progress on a retry
   * still counts against the full batch.
   */
  private var totalDownloadCount: Int = 0

  init {
    subscribeParentComponent()
  }

  override fun getSubComponents() {
    ComponentDBGetter
        .with()
        .deleteEqualTo(false)
        .parentComponentIdEqualTo(parentComponentId)
        .getAsync(RealmLogger.getInstance())
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(Consumer(view::updateView), ErrorConsumer())
  }

  override fun uploadPhotos(result: ImagePickResult) {
    val stagingPhotos = Components.createPhotosData(result)

    // The staged photos plus the count for this card must stay at or below 100. For example, 98
    // existing photos and 3 picked gives 101, so the dialog shows and nothing is staged or
    // uploaded.
    Components
        .countImagesInGallery(cardId)
        .map { it + stagingPhotos.size > 100 }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(Consumer { imageExceedLimit ->
          if (imageExceedLimit) {
            view.presentImageExceedLimitDialog()
          } else {
            startUpload(stagingPhotos)
            view.notifyUploading()
          }
        }, ErrorConsumer())
  }

  override fun savePhotos(selectedComponentIds: MutableList<String>) {
    // Ids with no stored component, or with a null data value, are dropped. The values that remain
    // are passed as image keys to fileManager.saveImage.
    val remoteUrlList = selectedComponentIds.mapNotNull {
      val photo = ComponentDBGetter
          .with()
          ._idEqualTo(it)
          .get()
          ?.data?.value ?: return@mapNotNull null

      photo
    }
    if (remoteUrlList.isEmpty()) return
    downloadPhotos(view.fileManager(), remoteUrlList, remoteUrlList.size)
    totalDownloadCount = remoteUrlList.size
  }

  override fun removePhotos(selectedComponentIds: MutableList<String>, isSelectedAll: Boolean) {
    // The gallery itself is deleted when it has at most one live photo or everything is selected.
    // For example, a count of 1 always deletes the parent. Otherwise only the selected
    // sub-components are removed remotely.
    countSubcomponents()
        .flatMapCompletable { count ->
          if (count > 1 && !isSelectedAll) {
            Components.remoteRemoveSubComponents(
                cardId,
                parentComponentId,
                selectedComponentIds
            )
          } else {
            Components.delete(cardId, parentComponentId)
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .untilLifecycleEnd(lifecycleProvider)
        .allowInComplete()
        .subscribe({ view.presentRemoveSuccess(selectedComponentIds.size) }, object : ErrorConsumer() {
          override fun accept(error: Throwable) {
            super.accept(error)
            view.presentRemoveFailed()
          }
        })
  }

  /**
   * Runs after the soft delete because the second query has no delete filter, so it still finds
   * the components that were just flagged and stops their service uploads by id.
   */
  override fun clearPendingUploads() {
    clearUnsyncedComponents()
    ComponentDBGetter.with()
        .parentComponentIdEqualTo(parentComponentId)
        .uploadStatusEqualTo(UploadState.UPLOADING.apiKey)
        .get()
        .forEach { UploadService.stopUpload(it._id) }
  }

  /**
   * The screen closes only when no unfinished uploads exist. Otherwise the view asks the user
   * first.
   */
  override fun onViewTerminate() {
    checkPendingUploads()
  }

  override fun retryUpload(subComponentId: String) {
    val db = ComponentDBGetter.with()._idEqualTo(subComponentId).get()
    // Returns without doing anything if the component or its meta is missing. The meta is JSON for
    // an AttachmentModel that holds the local path, caption and original flag.
    val meta = db?.data?.meta ?: return
    val attachment = Gson().fromJson(meta, AttachmentModel::class.java)

    val path = attachment?.localPath
    val uri = Uri.fromFile(File(path))
    val caption = attachment?.caption ?: ""
    val useOriginal = attachment?.useOriginal() ?: false

    executeUploadJob(subComponentId, uri, caption, useOriginal)
  }

  /**
   * Flags components as deleted rather than removing them. This covers photos with any status
   * other than UPLOADED, including ones that are still uploading.
   */
  override fun clearUnsyncedComponents() {
    ComponentDBGetter.with()
        .parentComponentIdEqualTo(parentComponentId)
        .typeEqualTo(ComponentType.PHOTO.apiString)
        .uploadStatusNotEqualTo(UploadState.UPLOADED.apiKey)
        .edit()
        .setDelete(true)
        .execute()
  }

  /**
   * Pending uploads are cleared, and the activity finishes, only after the remote delete
   * completes.
   */
  override fun deleteComponent() {
    Components.delete(cardId, parentComponentId)
        .untilLifecycleEnd(lifecycleProvider)
        .allowInComplete()
        .subscribe({
          clearPendingUploads()
          view.finishActivity()
        }, ErrorConsumer())
  }

  override fun hasPendingUpload(): Single<Boolean> {
    // fromCallable emits a single value, so firstOrError turns it into a Single. The count runs on
    // the subscriber's thread, which is why checkPendingUploads subscribes on io.
    return Flowable.fromCallable {
      val count =
        ComponentDBGetter.with()
            .parentComponentIdEqualTo(parentComponentId)
            .deleteEqualTo(false)
            .uploadStatusNotEqualTo(UploadState.UPLOADED.apiKey)
            .count()

      count > 0
    }.firstOrError()
  }

  /**
   * Disposing stops any saves not yet made. Clearing the list makes hasPendingDownloads report
   * nothing left.
   */
  override fun clearPendingDownloads() {
    downloadDisposable?.let {
      if (!it.isDisposed) {
        it.dispose()
      }
    }

    pendingDownloadUrlList.clear()
    totalDownloadCount = 0
    view.hideDownloadProgress()
  }

  override fun retryDownload() {
    downloadPhotos(view.fileManager(), pendingDownloadUrlList, totalDownloadCount)
  }

  private fun checkPendingUploads() {
    hasPendingUpload()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .untilLifecycleEnd(lifecycleProvider)
        .allowEmpty()
        .subscribe(Consumer { hasPendingUpload ->
          if (hasPendingUpload) {
            view.presentPendingUploadsDialog()
          } else {
            view.finishActivity()
          }
        }, ErrorConsumer())
  }

  private fun checkPendingDownloads() {
    if (hasPendingDownloads()) {
      view.presentPendingDownloadsDialog()
    } else {
      view.finishActivity()
    }
  }

  private fun hasPendingDownloads(): Boolean {
    return pendingDownloadUrlList.isNotEmpty()
  }

  private fun executeUploadJob(
    subComponentId: String,
    uri: Uri,
    caption: String,
    useOriginal: Boolean?
  ) {
    val job = PhotoUploadAction(cardId, subComponentId, caption, useOriginal ?: false)
    job.execute(uri)
  }

  /**
   * The card and parent ids must be set before addSubComponents so the stored rows link to this
   * gallery.
   */
  private fun startUpload(subComponentList: RealmList<ComponentDB>) {
    // set parent component id and card id on every item of the realm list
    subComponentList.forEach {
      it.parentComponentId = parentComponentId
      it.cardId = cardId
    }

    Components
        .addSubComponents(parentComponentId, subComponentList)
        .map {
          // map is used only for its side effect: one upload job starts per staged photo after the
          // sub-components are added. Each job parses its URI from the localPath in the meta.
          subComponentList.forEach {
            val attachment = Gson().fromJson(it.data.meta, AttachmentModel::class.java)
            val uri = Uri.parse(attachment.localPath)
            PhotoUploadAction(cardId, it._id, attachment.caption, attachment.useOriginal() ?: false).execute(uri)
          }
        }
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe()
  }

  private fun imageCountExceedLimit(addedImageCount: Int): Boolean {
    val imageCountInOtherComponents =
      ComponentDBGetter.with()
          .deleteEqualTo(false)
          .cardIdEqualTo(cardId)
          .parentComponentIdNotEqualTo(parentComponentId)
          .typeEqualTo(ComponentType.PHOTO.apiString)
          .count()

    val imageCountInGallery =
      ComponentDBGetter.with()
          .deleteEqualTo(false)
          .parentComponentIdEqualTo(parentComponentId)
          .count()

    val finalImageCount = imageCountInGallery +
        imageCountInOtherComponents + addedImageCount

    return finalImageCount > 100
  }

  /**
   * Progress index is the total minus the keys still pending. For example, with 5 keys and 3
   * saved, 2 remain, so it shows 3/5. remove(it) takes out the value that saveImage emits, so
   * progress advances only when that value matches a key. flatMapSingle may finish saves out of
   * order.
   */
  private fun downloadPhotos(
    fileManager: FileManager,
    imageKeyList: List<String>,
    totalDownloadCount: Int
  ) {
    // Progress starts at 1 of the total before any save has finished.
    view.updateDownloadProgress(1, totalDownloadCount)
    pendingDownloadUrlList = imageKeyList.toMutableList()
    downloadDisposable =
        Flowable
            .fromIterable(imageKeyList)
            .flatMapSingle { fileManager.saveImage(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
              pendingDownloadUrlList.remove(it)
              val downloadIndex = totalDownloadCount - pendingDownloadUrlList.size
              view.updateDownloadProgress(downloadIndex, totalDownloadCount)

              if (pendingDownloadUrlList.isEmpty()) {
                view.presentDownloadSuccess(downloadIndex)
                view.hideDownloadProgress()
              }
            }, object : ErrorConsumer() {
              override fun accept(error: Throwable) {
                super.accept(error)
                // The retry dialog reports how many keys remain. Saves that have already succeeded
                // are not repeated.
                view.presentDownloadRetryDialog(pendingDownloadUrlList.size)
              }
            })
  }

  /**
   * Finishes the screen when the emitted parent component carries the delete flag.
   */
  private fun subscribeParentComponent() {
    ComponentDBGetter
        .with()
        ._idEqualTo(parentComponentId)
        .getAsync(RealmLogger.getInstance())
        .untilLifecycleEnd(lifecycleProvider)
        .subscribe(Consumer { if (it.isDelete) view.finishActivity() }, ErrorConsumer())
  }

  private fun countSubcomponents(): Single<Long> {
    // The count is deferred until subscription, so removePhotos' subscribeOn(io) runs the query
    // off the main thread.
    return Single.fromCallable {
      ComponentDBGetter
          .with()
          .deleteEqualTo(false)
          .parentComponentIdEqualTo(parentComponentId)
          .count()
    }
  }
}
