/*
 * Shows up to 20 image previews, each taken either from a local uri that may still be uploading or
 * from a stored image id turned into a url. Entries are added while uploads run. Later they
 * receive their id through addImageUrl or addMoreImageUrl, which also clear the loading flag. Each
 * bound row wires a delete button to removeItem and then the OnImageChangeListener, and a tap
 * opens the full viewer over all entries.
 */
package com.syvavia.unlock.topic

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.ThreadAttachment
import com.syvavia.Models.ThreadAttachmentDB
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.intent.OpenImageViewerIntent
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.eko.views.TintedProgressBar
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.unlock.ImageObject
import io.realm.RealmList

class VerticalImagePreviewRecyclerviewAdapter(private var context: Context) : RecyclerView.Adapter<VerticalImagePreviewRecyclerviewAdapter.GalleryHolder>() {
    /**
     * Holds every entry, including those past the 20 shown, so getAttachment and the viewer always
     * see all of them.
     */
    private val imageList = mutableListOf<ImageObject>()

    private var onImageChangeListener: OnImageChangeListener? = null
    private var deletable: Boolean = true

    constructor (context: Context, images: ArrayList<ImageObject>?) : this(context) {
        images?.let {
            imageList.addAll(it)
        }
    }

    /**
     * Entries built here carry an id but no uri, so they bind through the id branch and never show
     * a spinner.
     */
    constructor (context: Context, attachments: List<ThreadAttachmentDB>) : this(context) {
        attachments.forEach {
            imageList.add(ImageObject(it.data, null, false))
        }
    }

    fun getAttachment(): RealmList<ThreadAttachmentDB> {
        val list = RealmList<ThreadAttachmentDB>()
        imageList.forEach {
            list.add(ThreadAttachment.createAttachment(it.imageId))
        }
        return list
    }

    fun getImages(): ArrayList<ImageObject>? {
        // mutableListOf gives an ArrayList, so the cast hands back the adapter's own list rather
        // than a copy, and changes made through it are not announced to the RecyclerView.
        return imageList as? ArrayList<ImageObject>
    }

    private fun getImageUrls(): List<String> {
        val images = mutableListOf<String>()
        imageList.forEach {
            // A missing id becomes an empty string so that each url keeps the same index as its
            // row, which the viewer's start position relies on.
            images.add(it.imageId ?: "")
        }
        return images
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.vertical_image_preview_recylcerview_item, parent, false)
        return GalleryHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        // A uri takes precedence over an id: rows added by addLoadingImage have a uri, and rows
        // built from attachments do not.
        imageList[position].uri?.let {
            if (imageList[position].isLoading) {
                holder.progressBar?.visibility = View.VISIBLE
                holder.deleteButton?.visibility = View.GONE
            } else {
                // Clears the bitmap before loading so a recycled row does not keep showing the
                // image of the row it held before.
                holder.imageView?.setImageBitmap(null)
                holder.imageView?.let { imageview ->
                    ImageLoader.of(context).loadBitmap(it).centerCrop().into(imageview)
                }
                holder.progressBar?.visibility = View.GONE
            }
        } ?: run {
            val imageId = imageList[position].imageId
            holder.progressBar?.visibility = View.GONE
            if (!imageId.isNullOrEmpty()) {
                holder.imageView?.let { imageview ->
                    ImageLoader.of(context).loadBitmap(ImageUtil.getImageUrlFromId(imageList[position].imageId)).centerCrop().into(imageview)
                }

            }
        }

        if (deletable)
            holder.deleteButton?.visibility = View.VISIBLE
        else
            holder.deleteButton?.visibility = View.GONE

        holder.deleteButton?.setOnClickListener {
            // The position is read at click time rather than captured at bind, because earlier
            // removals shift rows. NO_POSITION means the row is already leaving.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                removeItem(adapterPosition)
                onImageChangeListener?.onImageRemove()
            }
        }

        holder.imageView?.setOnClickListener {
            // Passes every url, not only the 20 shown, and starts at the tapped row.
            val intentImageView = OpenImageViewerIntent(context).add(getImageUrls()).startAt(holder.adapterPosition)
            context.startActivity(intentImageView)
        }
    }

    // Shows at most 20 previews.
    override fun getItemCount(): Int {
        return if (imageList.size > 20) return 20 else imageList.size
    }

    fun setOnImageChangeListener(onImageChangeListener: OnImageChangeListener?) {
        this.onImageChangeListener = onImageChangeListener
    }

    fun setDeletable(deletable: Boolean) {
        this.deletable = deletable
    }

    inner class GalleryHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: RoundedSquareImageView? = view.findViewById(R.id.image_preview)
        var deleteButton: ImageView? = view.findViewById(R.id.image_delete_button)
        var container: ViewGroup? = view.findViewById(com.syvavia.pdf.R.id.container)
        var progressBar: TintedProgressBar? = view.findViewById(R.id.image_progressbar)
    }

    interface OnImageChangeListener {
        fun onImageRemove()
    }

    fun addLoadingImage(uri: String?, isLoading: Boolean) {
        // The id stays empty until an upload result arrives through addImageUrl or
        // addMoreImageUrl.
        imageList.add(ImageObject("", uri, isLoading))
        notifyDataSetChanged()

    }

    fun addLoadingImages(uriList: ArrayList<Pair<String, Boolean>>) {
        uriList.forEach {
            imageList.add(ImageObject("", it.first, it.second))
        }
        notifyDataSetChanged()
    }

    fun addImageUrl(imageId: String?) {
        if (imageList.isNotEmpty()) {
            // Only the last entry is filled, whatever its loading state. With several pending
            // uploads, addMoreImageUrl fills them in list order instead.
            val pos = imageList.size - 1
            imageList[pos].imageId = imageId
            imageList[pos].isLoading = false
            notifyDataSetChanged()
        }
    }

    fun addMoreImageUrl(imageId: String?) {
        if (imageList.isNotEmpty()) {
            // Only the first image still loading receives the id.
            for (image in imageList) {
                if (image.isLoading) {
                    image.imageId = imageId
                    image.isLoading = false
                    break
                }
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Example: with 21 images, removing one leaves 20, which is still the shown count, so the full
     * rebind runs. With 5 images, the single row is removed with an animation.
     */
    fun removeItem(position: Int) {
        imageList.removeAt(position)
        // When exactly one row is left, or the shown count stays at 20, the whole list is rebound
        // instead of animating a single removal.
        if (itemCount == 1 || imageList.size >= 20) notifyDataSetChanged()
        else
            notifyItemRemoved(position)
    }
}
