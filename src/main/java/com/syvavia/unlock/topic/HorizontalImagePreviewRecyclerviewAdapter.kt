/*
 * Shows thread attachments as a horizontal strip of image tiles, capped at five, where the fifth
 * slot becomes a counter for the attachments left over. The constructor fills imageList once.
 * getItemViewType tells the counter apart by its sentinel imageId, onCreateViewHolder picks a
 * layout, and onBindViewHolder loads each picture by uri or by id. Delete and tap events go back
 * to the host through OnImageChangeListener, and a delete also removes the tile from imageList.
 */
package com.syvavia.unlock.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.Models.ThreadAttachmentDB
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.eko.views.TintedProgressBar
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.unlock.ImageObject

class HorizontalImagePreviewRecyclerviewAdapter(
    context: Context,
    attachments: List<ThreadAttachmentDB>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every tile in display order; when the counter sentinel is added, it is added last.
     */
    private val imageList = mutableListOf<ImageObject>()
    /**
     * Number of attachments hidden behind the counter tile; stays 0 when all of them fit.
     */
    private var imageCount = 0
    private var context: Context = context
    var onImageChangeListener: OnImageChangeListener? = null
    /**
     * Read on every bind, so changing it affects only holders bound afterwards.
     */
    var deletable = true

    init {
        // Fewer than five attachments all show as plain tiles. Otherwise four are shown and the
        // fifth slot is the counter: 9 attachments give 4 tiles and imageCount 5, and exactly 5
        // give 4 tiles and a count of 1.
        if (attachments.size < MAXIMUM_IMAGE_FOR_SHOW) {
            this.imageList.addAll(attachments.map { ImageObject(it.data, null, false) })
        } else {
            attachments.take(MAXIMUM_IMAGE_FOR_SHOW - 1).let {
                imageList.addAll(it.map { ImageObject(it.data, null, false) })
            }
            imageCount = attachments.size - imageList.size
            imageList.add(addImageItem)
        }
    }

    /**
     * A getter with no backing field, so init can call it even though it is declared later; each
     * read builds a new sentinel object.
     */
    private val addImageItem: ImageObject
        get() = ImageObject(ITEM_COUNT_IMAGE_VIEW, "", false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val oneImageLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.one_image_preview_recylcerview_item, parent, false)
        val imageListLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_image_preview_recylcerview_item, parent, false)
        val counterImageLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.count_image_preview_recylcerview_item, parent, false)
        var imageHolder: RecyclerView.ViewHolder
        when (viewType) {
            IMAGE_VIEW_TYPE -> {
                // Uses the list size at the moment the holder is created, so a lone image gets its
                // own layout.
                imageHolder = if (imageList.size == ONE_IMAGE_FOR_SHOW) {
                    GalleryHolder(oneImageLayoutView)
                } else {
                    GalleryHolder(imageListLayoutView)
                }

            }
            COUNT_IMAGE_TYPE -> imageHolder = CounterImageHolder(counterImageLayoutView)
            else -> imageHolder = GalleryHolder(imageListLayoutView)
        }
        return imageHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl: ImageObject = imageList[position]
        if (holder is GalleryHolder) {
            // A uri takes priority over imageId; while isLoading is set, the progress bar shows
            // and no bitmap is requested.
            imageUrl.uri?.let {
                if (imageUrl.isLoading) {
                    holder.progressBar?.visibility = View.VISIBLE
                    holder.deleteButton?.visibility = View.GONE
                } else {
                    // Clearing first stops a recycled holder from showing its old picture until
                    // the new load arrives.
                    holder.imageView?.setImageBitmap(null)
                    holder.imageView?.let { imageView ->
                        ImageLoader.of(context)
                            .loadBitmap(it)
                            .centerCrop()
                            .into(imageView)
                    }
                    holder.progressBar?.visibility = View.GONE
                }
            }
                ?: kotlin.run {
                    if (!imageUrl.imageId.isNullOrEmpty()) {
                        holder.imageView?.let { imageView ->
                            ImageLoader.of(context)
                                .loadBitmap(ImageUtil.getImageUrlFromId(imageUrl.imageId))
                                .centerCrop()
                                .into(imageView)
                        }
                    }
                }

            if (deletable) {
                holder.deleteButton?.visibility = View.VISIBLE
            } else {
                holder.deleteButton?.visibility = View.GONE
            }

            holder.deleteButton?.setOnClickListener {
                // The position is read at click time rather than at bind, because a removal shifts
                // later items without rebinding them.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                removeItem(holder.adapterPosition)
                onImageChangeListener?.onImageRemove()
            }

            holder.imageView?.setOnClickListener {
                onImageChangeListener?.onImageViewerClicked(holder.adapterPosition)
            }

        } else if (holder is CounterImageHolder) {
            // Shows the string resource followed by imageCount; if the context is null, only the
            // number is shown.
            holder.counterImageTextview?.text =
                "${holder.counterImageTextview?.context?.getString(R.string.acknowledgement_plus_symbol)
                    ?: ""}$imageCount"
            holder.container?.setOnClickListener {
                onImageChangeListener?.onImageViewerClicked(holder.adapterPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (imageList[position].imageId == ITEM_COUNT_IMAGE_VIEW) COUNT_IMAGE_TYPE else IMAGE_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return if (imageList.size <= MAXIMUM_IMAGE_FOR_SHOW) imageList.size else MAXIMUM_IMAGE_FOR_SHOW
    }

    inner class GalleryHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: RoundedSquareImageView? = view.findViewById(R.id.image_preview)
        var deleteButton: ImageView? = view.findViewById(R.id.image_delete_button)
        var container: ViewGroup? = view.findViewById(R.id.container)
        var progressBar: TintedProgressBar? = view.findViewById(R.id.image_progressbar)
    }

    inner class CounterImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var counterImageTextview: TextView? = view.findViewById(R.id.count_image_textview)
        var container: ConstraintLayout? = view.findViewById(R.id.container)
    }

    private fun removeItem(position: Int) {
        imageList.removeAt(position)
        // Only the removed slot is notified; imageCount and the counter tile stay unchanged.
        notifyItemRemoved(position)
    }

    /**
     * onImageRemove fires after the tile is removed; onImageViewerClicked carries the tapped
     * adapter position.
     */
    interface OnImageChangeListener {
        fun onImageRemove()
        fun onImageViewerClicked(startAt: Int)
    }

    companion object {

        private val ONE_IMAGE_FOR_SHOW = 1

        private const val MAXIMUM_IMAGE_FOR_SHOW = 5
        private const val IMAGE_VIEW_TYPE = 0
        private const val COUNT_IMAGE_TYPE = 1
        /**
         * Public sentinel imageId that getItemViewType uses to recognise the counter tile.
         */
        const val ITEM_COUNT_IMAGE_VIEW = "ITEM_COUNT_IMAGE_VIEW"
    }
}
