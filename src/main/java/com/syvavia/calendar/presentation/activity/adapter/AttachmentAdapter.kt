/*
 * Shows event attachments in a RecyclerView, each row giving a file name, a size or upload
 * progress read from the attachment's meta map, and a remove button. The owner passes whole new
 * lists to notifyItemsChanged, which diffs them against the current list before replacing it.
 * setEditable switches edit mode for rows already bound, and onBindViewHolder applies it to later
 * binds. Taps on a row or on its remove button pass the bound attachment to the matching listener.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

class AttachmentAdapter(
    private val onSelectListener: ViewHolderListener<EventAttachment>,
    private val onDeleteListener: ViewHolderListener<EventAttachment>
) : RecyclerView.Adapter<AttachmentViewHolder>() {

    /**
     * Each bind adds its holder here, so the same holder can appear several times; setEditable
     * walks this list to change rows without rebinding them.
     */
    private val holders = mutableListOf<AttachmentViewHolder>()
    private val items = mutableListOf<EventAttachment>()
    private var editable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(View.inflate(parent.context, R.layout.view_holder_attachment, null))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = items[position]

        // A missing "filename" entry falls back to the localized unknown-name string.
        holder.fileName.text = item.meta["filename"]?.asString
            ?: holder.fileName.context.getString(R.string.calendar_event_input_item_unknown_name)

        // Without a key, show bytes written against the total content length
        holder.fileSize.text = item.key?.let {
            // With a key, only the final "size" is shown; any missing size value is read as 0.
            Formatter.formatShortFileSize(context, item.meta["size"]?.asLong ?: 0)
        } ?: run {
            val fileWritten = Formatter.formatShortFileSize(context, item.meta["bytes_written"]?.asLong ?: 0)
            val fileSize = Formatter.formatShortFileSize(context, item.meta["content_length"]?.asLong ?: 0)

            "$fileWritten / $fileSize"
        }

        holder.removeButton.visibility = if (editable) View.VISIBLE else View.GONE
        holder.removeButton.setOnClickListener {
            onDeleteListener.onSelected(item)
        }

        holder.itemView.setOnClickListener {
            onSelectListener.onSelected(item)
        }

        holders.add(holder)
    }

    fun notifyItemsChanged(newItems: List<EventAttachment>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = newItems.size

            // Items match only when fully equal, so an attachment whose progress changes is
            // dispatched as a removal plus an insertion, not as an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })

        diffResult.dispatchUpdatesTo(this)

        // items must still hold the old list while the diff is calculated, because the callbacks
        // read it as the old side.
        items.clear()
        items.addAll(newItems)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        holders.forEach {
            it.removeButton.visibility = if (editable) View.VISIBLE else View.GONE
        }
    }
}
