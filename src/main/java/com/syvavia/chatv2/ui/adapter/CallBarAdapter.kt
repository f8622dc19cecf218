/*
 * Shows call participants as an avatar bar that is limited to five slots. When there are more ids,
 * the fifth slot also shows a "+N" count of the ones not listed. Each bind starts a contact lookup
 * for the slot's user id, which fills the avatar when it completes. The lookup's subscription is
 * stored per holder so that a rebind cancels the earlier lookup. A tap reports the user id at the
 * holder's current position.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.User
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import kotlin.math.min

class CallBarAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, CallBarViewHolder>(diffCallback) {

    /**
     * Caps the number of rows and marks the slot that carries the overflow count.
     */
    private val maxCount = 5

    private var listener: OnParticipantSelectedListener? = null

    /**
     * At most one live lookup per holder. Weak keys let holders that are no longer referenced drop
     * out of the map.
     */
    private val lookups = WeakHashMap<CallBarViewHolder, Disposable>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallBarViewHolder =
        CallBarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_call_bar_item, parent, false)
        )

    override fun onBindViewHolder(holder: CallBarViewHolder, position: Int) {
        when {
            // The last visible slot shows how many participants are not listed
            position + 1 == maxCount && super.getItemCount() > maxCount -> {
                holder.more.visibility = View.VISIBLE;
                holder.more.text = String.format("+%s", currentList.size - itemCount);
            }
            else -> {
                // Resets a recycled holder that may have shown the count before.
                holder.more.visibility = View.GONE;
                holder.more.text = ""
            }
        }
        // Cancels the previous lookup first, so a slow result for an earlier id cannot overwrite
        // this row.
        lookups.remove(holder)?.dispose()
        lookups[holder] = RxJavaInterop.toV2Single(User.getContact(getItem(position))
            .toSingle()
            .map { contact: Contact ->
                holder.item.withContactInfo(
                    contact._id,
                    contact.firstname,
                    contact.lastname,
                    ImageUtil.getImageUrlFromId(contact.avatar))
            })
            .untilLifecycleEnd(holder.itemView)
            .subscribe()
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the row may have moved since binding.
            // NO_POSITION means the holder no longer maps to an item.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onSelected(getItem(current))
        }

    }

    /**
     * super returns the full list size. With 3 ids this gives 3 rows and no count; with 8 ids it
     * gives 5.
     */
    override fun getItemCount(): Int = min(super.getItemCount(), maxCount)

    fun setOnParticipantSelected(listener: OnParticipantSelectedListener) {
        this.listener = listener
    }

    abstract class OnParticipantSelectedListener {
        abstract fun onSelected(userId: String)
    }
}
