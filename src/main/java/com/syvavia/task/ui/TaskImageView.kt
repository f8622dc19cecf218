/*
 * Shows a task's image attachments in a three-column grid and runs the add-photo flow. Every
 * constructor inflates the layout and installs an empty adapter, and updateTaskAttachments later
 * fills it from stored attachments. Adding starts from the adapter's add callback or a tap on the
 * empty container: camera and storage permissions are requested, then the camera/gallery dialog
 * opens through the activity passed to setActivity. The host must pass the picked result to
 * startUploadPhoto, which adds a loading item, sets isUploading and hands the result to
 * ImageService, whose callback adds the returned url or shows an error. Taps also publish true on
 * editingImageSubject for any subscriber.
 */
package com.syvavia.task.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.common.view.BaseCustomView
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.task.model.TaskImageObject
import com.syvavia.task.model.v2.TaskAttachmentDB
import com.syvavia.task.ui.adapter.TaskAddImageAdapter
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration
import com.tbruyelle.rxpermissions.RxPermissions

import rx.Observable
import rx.subjects.PublishSubject

class TaskImageView : BaseCustomView, TaskAddImageAdapter.Listener {

  companion object {
    private val MAXIMUM_IMAGE_SHOW = 6
    private val INITIAL_IMAGE_SIZE = 0
    private val SPAN_COUNT_GRID_LAYOUT = 3
  }

  /**
   * True from the moment a loading item is added until the ImageService callback settles. While it
   * is set, updateTaskAttachments ignores incoming lists and a second pick adds no further loading
   * item.
   */
  private var isUploading = false
  private var activity: FragmentActivity? = null
  internal var adapter: TaskAddImageAdapter? = null
  /**
   * A PublishSubject reaches only subscribers present at the time of a tap; earlier taps are not
   * replayed.
   */
  private val editingImageSubject = PublishSubject.create<Boolean>()

  override fun onAddImageClicked() {
    showDialogPermissionAddPhoto()
  }

  fun imageEditingAsObservable(): Observable<Boolean> {
    return editingImageSubject
  }

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView()
  }

  // Leaves out the add-image placeholder item
  val attachmentsObject: List<TaskImageObject>
    get() = adapter?.getTaskImageObject()?.filter { it.imageId != "ITEM_ADD_IMAGE_VIEW" } ?: emptyList()

  fun setActivity(activity: FragmentActivity?) {
    this.activity = activity
  }

  fun setEditable(editable: Boolean) {
    adapter?.setDeletable(editable, true)
  }

  /**
   * The adapter stays null until this runs, so calls made on it before this point do nothing. A
   * count of 0 shows the empty-state text and makes a container tap open the add-photo flow.
   */
  fun initView() {
    inflate(context, R.layout.view_task_image_view, this)
    setupRecyclerView(emptyList())
    updateAttachmentCount(0, false)
  }

  fun updateTaskAttachments(taskAttachments: List<TaskAttachmentDB>) {
    // Drops the stored list while an upload is running, so the loading item is not replaced by it.
    if (!isUploading) {
      visibility = View.VISIBLE
      adapter?.setTaskAttachments(taskAttachments)
      // A null adapter count is treated as 0 by updateAttachmentCount; any positive count turns
      // deletion off.
      updateAttachmentCount(adapter?.itemCount, false)
    }
  }

  fun startUploadPhoto(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
    val imageUri = ImageService.getImageUri(requestCode, imageReturnedIntent)
    // The loading item is added only when a uri was resolved and no upload is running.
    // onImageResult below still runs in every case.
    if (imageUri != null && !isUploading) {
      isUploading = true
      adapter?.addLoadingImage(imageUri.toString(), true)
    }
    onImageResult(requestCode, resultCode, imageReturnedIntent)
  }

  // Removes the last item only when it is not yet tied to a task
  fun deleteLastAttachment() {
    // Acts only when the list is non-empty and its last item carries the no-task-id marker;
    // otherwise the list is left unchanged.
    if (!adapter?.getTaskImageObject().isNullOrEmpty() && adapter?.getTaskImageObject()?.last()?.imageId == "TASK_IMAGE_OBJECT_NO_TASK_ID") {
      adapter?.getTaskImageObject()?.let { adapter?.removeItem(it.lastIndex) }
      findViewById<UntouchableRecyclerView>(R.id.task_add_attachment_recyclerview)?.visibility = View.VISIBLE
      updateAttachmentCount(adapter?.itemCount, true)
    }
  }

  private fun setupRecyclerView(attachments: List<TaskAttachmentDB>) {
    val adapter = when {
      attachments.isNotEmpty() -> TaskAddImageAdapter(context, this, attachments)
      else -> TaskAddImageAdapter(context, this)
    }
    this.adapter = adapter

    val spacing = resources.getDimensionPixelSize(R.dimen.grid_margin)
    val recyclerView = findViewById<UntouchableRecyclerView>(R.id.task_add_attachment_recyclerview)
    recyclerView?.apply {
      addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT_GRID_LAYOUT, spacing, true))
      layoutManager = GridLayoutManager(context, SPAN_COUNT_GRID_LAYOUT)
      isNestedScrollingEnabled = false
    }
    // The adapter is attached after the decoration and layout manager are set on the same view.
    findViewById<UntouchableRecyclerView>(R.id.task_add_attachment_recyclerview)?.adapter = this.adapter

    findViewById<LinearLayout>(R.id.task_image_view).setOnClickListener {
      editingImageSubject.onNext(true)
    }
  }

  private fun showDialogPermissionAddPhoto() {
    val permissionObservable = RxPermissions.getInstance(context).request(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE)

    permissionObservable.subscribe(object : PermissionObserver(context, this) {
      override fun onGrant() {
        // The check uses <=, so with 6 items the dialog still opens and at 7 it does not.
        if ((adapter?.itemCount ?: 0) <= MAXIMUM_IMAGE_SHOW) {
          showPickImageDialog()
        }
      }
    })
  }

  internal fun showPickImageDialog() {
    val fm = activity?.supportFragmentManager
    // Without an activity or fragment manager, no dialog is shown.
    if (fm != null) {
      if (NetUtil.isAirplaneModeOn()) {
        ErrorDialogFragment.newInstance("Device Disconnected")
            .show(fm, "com.syvavia.eko.ERROR_DIALOG")
      }
      CameraGalleryDialogFragment.newInstance(null, 15)
          .show(fm, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
    }
  }

  private fun onImageResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
    ImageService.onImageResult(requestCode, resultCode, imageReturnedIntent,
        object : ImageService.FilePickerCallback() {
          override fun run() {
            val url = url
            // A null or empty url counts as a failed upload.
            if (!url.isNullOrEmpty()) {
              isUploading = false
              addNewAttachment(url)
            } else {
              // The error dialog and the reset of isUploading both depend on the activity having a
              // fragment manager.
              if (activity != null) {
                val fm = activity?.supportFragmentManager
                if (fm != null) {
                  isUploading = false
                  ErrorDialogFragmentV4.newInstance(context.getString(R.string.general_uploading_image_error))
                      .show(fm, javaClass.simpleName)
                }
              }
            }
          }
        },
        object : ImageService.ThumbnailCallback() {
          override fun run() {
          }
        },
        activity,
        null,
        ImageService.AspectRatio.any()
    )
  }

  private fun updateAttachmentCount(imageCount: Int?, isEditable: Boolean) {
    // A null count counts as zero. Both branches publish true on a container tap; only the empty
    // branch also starts the permission request.
    if ((imageCount ?: 0) > 0) {
      setEditable(isEditable)
      findViewById<TextView>(R.id.task_add_image_data_textview)?.visibility = View.GONE
      findViewById<LinearLayout>(R.id.container)?.setOnClickListener {
        editingImageSubject.onNext(true)
      }
    } else {
      findViewById<TextView>(R.id.task_add_image_data_textview)?.visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.container)?.setOnClickListener {
        editingImageSubject.onNext(true)
        showDialogPermissionAddPhoto()
      }
    }
  }

  private fun addNewAttachment(imageId: String) {
    adapter?.addImageId(imageId)
    findViewById<UntouchableRecyclerView>(R.id.task_add_attachment_recyclerview)?.visibility = View.VISIBLE
    // Deletion is turned on here, unlike the refresh in updateTaskAttachments, which turns it off.
    updateAttachmentCount(adapter?.itemCount, true)
    isUploading = false
  }

}
