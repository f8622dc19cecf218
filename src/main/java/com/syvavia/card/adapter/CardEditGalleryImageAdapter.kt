/*
 * Shows each image sub-component of a card in an editable grid, picking per item between its
 * remote value, a local path from its JSON meta, or a placeholder, then overlaying upload-state UI
 * on top. Selection is held as an ordered list of component ids in selectedComponentIds. The
 * checkbox listeners, selectAll and deselectAll change that list and redraw every row. Only
 * checkbox clicks push a CardEditSelectItem summary to subscribers of selectAllFlowable. Retry
 * taps on failed uploads are forwarded by id through retryUploadFlowable, and only rows in the
 * UPLOADED state show a checkbox.
 */
package com.syvavia.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.card.collection.ImageComponentCollection
import com.syvavia.card.customview.CardGalleryImageView
import com.syvavia.card.model.AttachmentModel
import com.syvavia.card.model.CardEditSelectItem
import com.syvavia.card.model.UploadState
import com.syvavia.eko.R
import com.syvavia.eko.Utils.EkoViewHolder
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class CardEditGalleryImageAdapter(private val parentComponentId: String,
                                  private val imageComponentCollection: ImageComponentCollection) :
    RecyclerView.Adapter<CardEditGalleryImageAdapter.ViewHolder>() {

    /**
     * Receives summaries only from checkbox clicks; selectAll and deselectAll change the list
     * without emitting anything.
     */
    private val itemSelectSubject = PublishSubject.create<CardEditSelectItem>()
    /**
     * Carries the sub-component id of a failed upload whose retry was tapped.
     */
    private val retrySubject = PublishSubject.create<String>()
    /**
     * Kept in selection order, so an id's index plus one is the number shown on its filled
     * checkbox. Being a public var, callers can read or replace it.
     */
    var selectedComponentIds = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.card_edit_gallery_image_adapter_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //ui presentation
        presentImage(holder, position)
    }

    /**
     * Because this is a PublishSubject, a subscriber sees only events sent after it subscribes.
     * BUFFER holds any events a slow subscriber has not consumed yet.
     */
    fun selectAllFlowable(): Flowable<CardEditSelectItem> {
        return itemSelectSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun retryUploadFlowable(): Flowable<String> {
        return retrySubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Appends missing ids in collection order and keeps existing ones where they are. For example,
     * with B already selected and items A, B, C, the list becomes B, A, C, so B keeps number 1.
     */
    fun selectAll() {
        for (i in 0 until imageComponentCollection.size()) {
            val componentId = imageComponentCollection[i]._id
            if (!selectedComponentIds.contains(componentId)) {
                selectedComponentIds.add(componentId)
            }
        }
        // A full refresh is used because any visible checkbox or order number may change.
        notifyDataSetChanged()
    }

    fun deselectAll() {
        selectedComponentIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Compares counts only, so the result relies on selectedComponentIds holding distinct ids that
     * all belong to the collection.
     */
    fun isSelectedAll(): Boolean {
        return selectedComponentIds.size == imageComponentCollection.size()
    }

    private fun presentImage(holder: ViewHolder, position: Int) {
        val subComponent = imageComponentCollection[position]
        // Items without meta have no attachment, so they show their value or the placeholder.
        val meta = subComponent.data?.meta
        // Meta is JSON text, parsed into an AttachmentModel again on every bind.
        val attachment = meta?.let { Gson().fromJson(it, AttachmentModel::class.java) }

        val value = subComponent.data?.value
        // A non-null value takes precedence over the attachment's local path.
        when {
            value != null -> {
                holder.imageView?.loadImageFromUrl(value)
            }
            attachment?.localPath != null -> {
                val localPath = attachment.localPath
                holder.imageView?.loadImageFromPath(localPath)
            }
            else -> {
                holder.imageView?.presentPlaceHolder()
            }
        }
        // Runs after the image is drawn because each upload state can redraw the image view, for
        // example as the uploading, error or placeholder view.
        checkSyncStatus(holder, position)
    }

    private fun checkSyncStatus(holder: ViewHolder, position: Int) {
        val imageComponent = imageComponentCollection[position]
        // Any state other than the three handled here falls to the else branch, which shows the
        // placeholder and hides both checkboxes.
        when (UploadState.fromApiString(imageComponent.uploadStatus)) {
            UploadState.UPLOADING -> {
                holder.emptyCheckbox?.visibility = View.GONE
                holder.imageView?.presentUploading(0)//percentage ignoring for now.
                hideSelection(holder)
            }
            UploadState.UPLOADED -> {
                holder.emptyCheckbox?.visibility = View.VISIBLE
                holder.imageView?.presentUploaded(
                    imageComponent.cardId,
                    parentComponentId,
                    imageComponent._id
                )
                val subComponentId = imageComponent._id
                // Visibility is set on every bind so a recycled holder shows the checkbox that
                // matches this id.
                checkSelectingState(holder, subComponentId)
                // Listeners are reattached on each bind, and each captures the id of the item
                // being bound, so a recycled holder acts on its current item.
                addCheckboxClickListeners(holder, subComponentId)
            }
            UploadState.FAILED_UPLOAD -> {
                holder.emptyCheckbox?.visibility = View.GONE
                holder.imageView?.presentError(imageComponent._id, getRetryListner())
                hideSelection(holder)
            }
            else -> {
                holder.emptyCheckbox?.visibility = View.GONE
                holder.imageView?.presentPlaceHolder()
                hideSelection(holder)
            }
        }
    }

    private fun checkSelectingState(holder: ViewHolder, subComponentId: String) {
        if (selectedComponentIds.contains(subComponentId)) {
            // indexOf gives the selection order; for example, with the list [x, y], binding y
            // shows "2".
            val order = (selectedComponentIds.indexOf(subComponentId)) + 1
            holder.emptyCheckbox?.visibility = View.GONE
            holder.filledCheckbox?.visibility = View.VISIBLE
            holder.orderTextView?.text = order.toString()
        } else {
            holder.emptyCheckbox?.visibility = View.VISIBLE
            holder.filledCheckbox?.visibility = View.GONE
        }
    }

    private fun addCheckboxClickListeners(holder: ViewHolder, subComponentId: String) {
        // Tapping an empty box appends the id, so it takes the next number. The summary then
        // carries the new count and whether that count equals the item count.
        holder.emptyCheckbox?.setOnClickListener {
            if (!selectedComponentIds.contains(subComponentId)) {
                selectedComponentIds.add(subComponentId)
            }
            notifyDataSetChanged()
            val isAll = selectedComponentIds.size == imageComponentCollection.size()
            val selectItem = CardEditSelectItem()
            selectItem.selectedItemCount = selectedComponentIds.size
            selectItem.isSelectAll = isAll
            itemSelectSubject.onNext(selectItem)
        }
        // Removing an id shifts later ids down by one, which is why every row is redrawn. For
        // example, with [a, b, c], unselecting a renumbers b to 1 and c to 2.
        holder.filledCheckbox?.setOnClickListener {
            if (selectedComponentIds.contains(subComponentId)) {
                selectedComponentIds.remove(subComponentId)
            }
            notifyDataSetChanged()
            val isAll = selectedComponentIds.size == imageComponentCollection.size()
            val selectItem = CardEditSelectItem()
            selectItem.selectedItemCount = selectedComponentIds.size
            selectItem.isSelectAll = isAll
            itemSelectSubject.onNext(selectItem)
        }
    }

    /**
     * A new listener object is built on each bind; it only forwards the id that the image view
     * passes in.
     */
    private fun getRetryListner(): CardGalleryImageView.OnRetryClickListener {
        return object : CardGalleryImageView.OnRetryClickListener {
            override fun onRetryClick(subComponentId: String) {
                retrySubject.onNext(subComponentId)
            }
        }
    }

    /**
     * Used for every state except UPLOADED, so non-uploaded items show neither checkbox.
     */
    private fun hideSelection(holder: ViewHolder) {
        holder.emptyCheckbox?.visibility = View.GONE
        holder.filledCheckbox?.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return imageComponentCollection.size()
    }

    /**
     * Views are looked up once per holder and reused on every later bind.
     */
    inner class ViewHolder(itemView: View) : EkoViewHolder(itemView) {
        var imageView: CardGalleryImageView? =
            itemView.findViewById(R.id.card_edit_gallery_imageview)
        var emptyCheckbox = itemView.findViewById<View>(R.id.card_edit_gallery_empty_checkbox)
        var filledCheckbox = itemView.findViewById<View>(R.id.card_edit_gallery_filled_checkbox)
        var orderTextView = itemView.findViewById<TextView>(R.id.card_edit_gallery_count_textview)
    }
}
