/*
 * Shows a task's image attachments as preview tiles, optionally followed by an "add image" tile,
 * with a limit on how many are visible. Every tile is a TaskImageObject, including the add tile,
 * whose imageId equals ITEM_ADD_IMAGE_VIEW; getItemViewType uses that value to pick the holder.
 * Entries come either from attachments (the secondary constructor or setTaskAttachments) or from
 * uploads: addLoadingImage appends a loading entry and addImageId completes it later. setDeletable
 * controls the delete buttons and rebuilds the add tile at the end of the list. Previews load
 * through ImageLoader from a uri, from an image id, or both.
 */
package com.syvavia.task.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.intent.OpenImageViewerIntent
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.eko.views.TintedProgressBar
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.task.model.TaskImageObject
import com.syvavia.task.model.v2.TaskAttachmentDB
import com.syvavia.util.Colors
import com.google.common.base.Objects

class TaskAddImageAdapter(private val context: Context,
                          private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val IMAGE_VIEW_TYPE = 0
        private const val ADD_IMAGE_TYPE = 1
        const val ITEM_ADD_IMAGE_VIEW: String = "ITEM_ADD_IMAGE_VIEW"
        private const val DEFAULT_POSITION = -1
        /**
         * getItemCount stops at this number, so entries past the sixth are not shown. For example,
         * 6 images plus an add tile make 7 entries, the count is 6, and the add tile is hidden.
         */
        private const val MAXIMUM_IMAGE_SHOW = 6
    }

    private val taskImagesList = mutableListOf<TaskImageObject>()

    private var deletable = true

    /**
     * This runs before any RecyclerView can be attached, so no notify is needed. The last argument
     * is true when myUserId() equals assignerId, and Guava's Objects.equal also counts two nulls
     * as equal.
     */
    constructor(context: Context, listener: Listener, attachmentsList: List<TaskAttachmentDB>) : this(context, listener) {
        taskImagesList.clear()
        attachmentsList.forEach {
            val imageObject = TaskImageObject(it.data, it._id, false, Objects.equal(EkoSharedPreferencesSingleWrapper.myUserId(), it.assignerId))
            imageObject.fileName = it.meta.filename
            imageObject.fileSize = it.meta.size
            imageObject.mimeType = it.meta.mimetype
            taskImagesList.add(imageObject)
        }
    }

    // Placeholder entry rendered as the "add image" button
    private val addImageItem : TaskImageObject get() = TaskImageObject(ITEM_ADD_IMAGE_VIEW, "",false, false)

    interface Listener {
        fun onAddImageClicked()
    }

    inner class GalleryHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView:  RoundedSquareImageView? = null
        var progressBar: TintedProgressBar? = null
        var deleteButton: ImageView? = null

        init {
            imageView = view.findViewById(R.id.image_preview)
            progressBar = view.findViewById(R.id.image_progressbar)
            deleteButton = view.findViewById(R.id.image_delete_button)
        }
    }

    inner class AddImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var container: ConstraintLayout? = null
        var addButton: ImageView? = null

        init {
            container = view.findViewById(com.syvavia.pdf.R.id.container)
            addButton = view.findViewById(R.id.image_add_button)
        }
    }

    /**
     * Any viewType other than ADD_IMAGE_TYPE gets a GalleryHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.task_gallery_recylcerview_item, parent, false)
        val addImageView = LayoutInflater.from(parent.context)
                .inflate(R.layout.add_task_gallery_recylcerview_item, parent, false)
        return when(viewType) {
            ADD_IMAGE_TYPE -> AddImageHolder(addImageView);
            else -> GalleryHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add tile is recognised only by its sentinel imageId, so a real id equal to that
        // string would also show as an add tile.
        return if(taskImagesList[position].imageId == ITEM_ADD_IMAGE_VIEW) return ADD_IMAGE_TYPE else IMAGE_VIEW_TYPE;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryHolder) {
            val imageItem = taskImagesList[position]

            initialListener(holder, imageItem)

            holder.run {
                // For entries with a uri, loadImageFromUri later resets the delete button from
                // isLoading, which overrides this deletable setting.
                deleteButton?.visibility = if (deletable) View.VISIBLE else View.GONE
            }

            if(taskImagesList[position].uri != null) {
                loadImageFromUri(imageItem, holder)
            }

            // When an entry has both a uri and a non-empty imageId, both load calls are issued
            // into the same ImageView.
            if(imageItem.imageId.isNotEmpty()) {
                loadImageFromImageId(imageItem, holder)
            }

            holder.progressBar?.visibility = if (imageItem.isLoading) View.VISIBLE else View.GONE
        } else if (holder is AddImageHolder) {
                initialListener(holder)

                holder.addButton?.backgroundTintList = ColorStateList.valueOf(Colors.action())
        }
    }

    // Only the first MAXIMUM_IMAGE_SHOW items are displayed
    override fun getItemCount(): Int {
        if (taskImagesList.size >= MAXIMUM_IMAGE_SHOW) {
            return MAXIMUM_IMAGE_SHOW
        }

        return taskImagesList.size
    }

    /**
     * Any existing add tile is removed first, so repeated calls never leave more than one. A new
     * one is appended at the end only when both flags are true; for example, deletable=false hides
     * the delete buttons and drops the tile.
     */
    fun setDeletable(deletable: Boolean, isAddButton: Boolean) {
        this.deletable = deletable

        val listWithoutAddImageItem = removeAddImageItem(taskImagesList)

        taskImagesList.clear()
        taskImagesList.addAll(listWithoutAddImageItem)

        if(this.deletable && isAddButton) { taskImagesList.add(addImageItem) }

        notifyDataSetChanged()
    }

    /**
     * Clears every entry, including an unfinished upload and the add tile. The add tile comes back
     * only through setDeletable.
     */
    fun setTaskAttachments(attachments: List<TaskAttachmentDB>) {
        taskImagesList.clear()
        attachments.forEach {
            val imageObject = TaskImageObject(it.data, it._id, DEFAULT_POSITION , false, Objects.equal(EkoSharedPreferencesSingleWrapper.myUserId(), it.assignerId), it.assignerId)
            imageObject.fileName = it.meta.filename
            imageObject.fileSize = it.meta.size
            imageObject.mimeType = it.meta.mimetype
            taskImagesList.add(imageObject)
        }
        notifyDataSetChanged()
    }

    /**
     * The entry is appended at the end, after an add tile if there is one, and keeps a fixed
     * placeholder imageId until addImageId replaces it. addImageId reaches it through last(), so
     * this works only if nothing else is appended in between.
     */
    fun addLoadingImage(uri: String?, isLoading: Boolean) {
        taskImagesList.add(TaskImageObject("TASK_IMAGE_OBJECT_NO_TASK_ID", uri, isLoading, true))
        notifyDataSetChanged()
    }

    /**
     * Completes the most recently appended entry and does nothing on an empty list. The file name,
     * size and mime type are read through the content resolver from the entry's stored uri.
     */
    fun addImageId(imageId: String) {
        if (taskImagesList.isNotEmpty()) {
            taskImagesList.last().imageId = imageId
            taskImagesList.last().isLoading = false
            val uri = taskImagesList.last().uri
            taskImagesList.last().fileName = FileProviderIntent.getName(context.contentResolver, uri)
            taskImagesList.last().fileSize = FileProviderIntent.getSize(context.contentResolver, uri)
            taskImagesList.last().mimeType = FileProviderIntent.getMimeType(context.contentResolver, uri)
            notifyDataSetChanged()
        }
    }

    /**
     * Removes by position and notifies only that position; the index must be within the list.
     */
    fun removeItem(position: Int) {
        taskImagesList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the adapter's live list typed as read-only, so it reflects later changes.
     */
    fun getTaskImageObject(): List<TaskImageObject> {
        return taskImagesList
    }

    /**
     * The result includes the add tile's sentinel id and the placeholder id of any unfinished
     * upload that is in the list.
     */
    fun getTaskImageObjectIds(): List<String> {
        return taskImagesList.map { it.imageId }
    }

    /**
     * Removes every entry with the tapped item's imageId and notifies each one at its index before
     * removal. Two uploads that still carry the same placeholder id would both be removed.
     */
    private fun removeItem(taskImageObject: TaskImageObject) {
        val tempList = mutableListOf<TaskImageObject>()
        for (i in 0 until taskImagesList.size) {
            val dataImage = taskImagesList[i]
            if (taskImageObject.imageId == dataImage.imageId) {
                notifyItemRemoved(i);
            } else {
                tempList.add(taskImagesList[i])
            }
        }
        taskImagesList.clear()
        taskImagesList.addAll(tempList)
    }

    /**
     * A loading entry clears the old bitmap first so a recycled view does not show another image
     * while the upload runs.
     */
    private fun loadImageFromUri(taskImageObject: TaskImageObject, galleryHolder: GalleryHolder) {
        if (taskImageObject.isLoading) {
            galleryHolder.imageView?.setImageBitmap(null)
        }
        galleryHolder.progressBar?.visibility = if(taskImageObject.isLoading) View.VISIBLE else View.GONE
        galleryHolder.deleteButton?.visibility = if(taskImageObject.isLoading) View.GONE else View.VISIBLE
        galleryHolder.imageView?.run {
            ImageLoader.of(
                    this@TaskAddImageAdapter.context
            ).loadBitmap(taskImageObject.uri).centerCrop().into(this)
        }
    }

    /**
     * The preview URL is built from the imageId by ImageUtil.getImageUrlFromId.
     */
    private fun loadImageFromImageId(image: TaskImageObject, galleryHolder: GalleryHolder) {
        galleryHolder.imageView?.run {
            ImageLoader.of(
                    this@TaskAddImageAdapter.context
            ).loadBitmap(ImageUtil.getImageUrlFromId(image.imageId)).centerCrop().into(this)
        }
    }

    private fun removeAddImageItem(imagesList: List<TaskImageObject>): List<TaskImageObject> {
        return imagesList.filterNot { it.imageId == ITEM_ADD_IMAGE_VIEW }
    }

    /**
     * Delete goes by imageId rather than position, so it still finds the entry after other rows
     * shift. The viewer opens at the matching index i in the full id list, which is read when the
     * tile is clicked. For example, tapping the third entry starts the viewer at index 2.
     */
    private fun initialListener(holder: GalleryHolder, taskImageObject: TaskImageObject) {
        holder.deleteButton?.setOnClickListener { removeItem(taskImageObject) }

        taskImagesList.forEachIndexed{ i, item ->
            if(item.imageId == taskImageObject.imageId) {
                holder.imageView?.run {
                    setOnClickListener {
                        this@TaskAddImageAdapter.context.startActivity(
                                OpenImageViewerIntent(this@TaskAddImageAdapter.context)
                                .add(getTaskImageObjectIds())
                                .startAt(i)
                        )
                    }
                }
            }

        }
    }

    /**
     * Tapping anywhere on the add tile's container forwards to the Listener; the adapter does not
     * add anything itself.
     */
    private fun initialListener(holder: AddImageHolder) {
        holder.container?.run {
            setOnClickListener {
                listener.onAddImageClicked()
            }
        }
    }
}
