/*
 * Lists event invitees, each with an avatar or initials, a name, an optional note and response
 * icon, and a remove button. Internal invitees are looked up as contacts asynchronously, while
 * other invitees show their raw value with initials on a black tint. Edit mode shows only the
 * remove button and hides the note and response. setEditable applies this to rows already bound,
 * and onBindViewHolder applies it to new binds. notifyItemsChanged diffs new lists by inviteeId,
 * so an edited invitee is rebound in place.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.service.image.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InviteeAdapter(
    private val onSelectListener: ViewHolderListener<EventInvitee>,
    private val onDeleteListener: ViewHolderListener<EventInvitee>
) : RecyclerView.Adapter<InviteeViewHolder>() {

    /**
     * Each bind adds its holder here, so the same holder can appear more than once; setEditable
     * reads each holder's current adapter position to find its item.
     */
    private val holders = mutableListOf<InviteeViewHolder>()
    private val items = mutableListOf<EventInvitee>()
    private var editable = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteeViewHolder {
        return InviteeViewHolder(View.inflate(parent.context, R.layout.view_holder_invitee, null))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InviteeViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = items[position]

        // Only Internal invitees are looked up through contactApi by their value; the row's name
        // and avatar are filled in when that result arrives.
        if (item.type == EventInviteeType.Internal) {
            // subscribeOn acts on the source wherever it sits in the chain, so the lookup runs on
            // the io scheduler, while observeOn moves doOnSuccess onto the main thread.
            CalendarClient.contactApi.getContactInfo(context, item.value)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { contactInfo ->
                    holder.name.text = contactInfo.displayName

                    // With no image URL, the avatar shows the contact's initials over its fallback
                    // colour at 20% opacity; otherwise the background and initials are cleared and
                    // the image is loaded centre-cropped.
                    if (contactInfo.displayImageUrl.isEmpty()) {
                        val fallbackColor = ContextCompat.getColor(
                            context,
                            contactInfo.fallbackColor
                        )
                        holder.fallbackName.text = contactInfo.fallbackName.toUpperCase()
                        holder.fallbackName.setTextColor(fallbackColor)
                        holder.fallbackName.visibility = View.VISIBLE
                        holder.avatar.setImageDrawable(null)
                        holder.avatar.setBackgroundColor(fallbackColor)
                        holder.avatar.alpha = 0.2f
                    } else {
                        holder.fallbackName.visibility = View.GONE
                        holder.avatar.background = null
                        holder.avatar.alpha = 1f
                        ImageLoader.of(context)
                            .loadBitmap(contactInfo.displayImageUrl)
                            .centerCrop()
                            .into(holder.avatar)
                    }
                }
                .subscribeOn(Schedulers.io())
                .untilLifecycleEnd(holder.itemView)
                .subscribe()
        } else {
            val fallbackColor = ContextCompat.getColor(context, R.color.black)
            holder.name.text = item.value
            // Initials are the first two characters, so "abc" gives "AB", and a one-character
            // value gives just that character.
            holder.fallbackName.text = item.value.take(2).toUpperCase()
            holder.fallbackName.setTextColor(fallbackColor)
            holder.fallbackName.visibility = View.VISIBLE
            holder.avatar.setImageDrawable(null)
            holder.avatar.setBackgroundColor(fallbackColor)
            holder.avatar.alpha = 0.2f
        }

        // Note and response are visible only outside edit mode, the opposite of the remove button,
        // and a null or empty note stays hidden.
        holder.note.visibility = if (!editable && !item.note.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.note.text = item.note

        holder.removeButton.visibility = if (editable) View.VISIBLE else View.GONE
        holder.removeButton.setOnClickListener {
            onDeleteListener.onSelected(item)
        }

        holder.response.visibility = if (!editable && item.response != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A null response passes resource 0, which clears any icon left from an earlier bind.
        holder.response.setImageResource(item.response?.drawableRes ?: 0)

        holder.itemView.setOnClickListener {
            onSelectListener.onSelected(item)
        }

        // Kept so setEditable can update edit-mode views on bound rows without rebinding them.
        holders.add(holder)
    }

    fun notifyItemsChanged(newItems: List<EventInvitee>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = newItems.size

            // Identity is inviteeId and content is full equality, so an invitee whose note changes
            // under the same id gets a change dispatch and a rebind, not a removal and an
            // insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].inviteeId == newItems[newItemPosition].inviteeId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })

        diffResult.dispatchUpdatesTo(this)

        items.clear()
        items.addAll(newItems)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        holders.forEach {
            it.removeButton.visibility = if (editable) View.VISIBLE else View.GONE
            // When adapterPosition has no matching item, for example -1, getOrNull gives null and
            // only the remove button is updated for that holder.
            val item = items.getOrNull(it.adapterPosition) ?: return@forEach
            it.note.visibility = if (!editable && !item.note.isNullOrEmpty()) View.VISIBLE else View.GONE
            it.response.visibility = if (!editable && item.response != null) View.VISIBLE else View.GONE
        }
    }
}
