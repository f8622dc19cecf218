/*
 * Lists every call participant by user id, with no limit on the number of rows. Each bind looks up
 * the contact and fills the avatar, name and job position. Each holder has one lookup at a time,
 * and the previous one is cancelled before a new one starts. A tap reports the user id at the
 * holder's current position.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.User
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap

class CallParticipantsAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, CallParticipantsViewHolder>(diffCallback) {

    private var listener: OnParticipantSelectedListener? = null

    /**
     * Tracks the running lookup for each holder. Weak keys let holders that are no longer
     * referenced drop out of the map.
     */
    private val lookups = WeakHashMap<CallParticipantsViewHolder, Disposable>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallParticipantsViewHolder =
        CallParticipantsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_call_participants_item, parent, false)
        )

    override fun onBindViewHolder(holder: CallParticipantsViewHolder, position: Int) {
        // Cancels the previous lookup first, so a late result for an earlier id cannot fill a row
        // that now shows someone else.
        lookups.remove(holder)?.dispose()
        lookups[holder] = RxJavaInterop.toV2Single(User
            .getContact(getItem(position))
            .toSingle()
            .map {
                // The map step runs only for its effect on the views. All three are set together
                // when the contact arrives.
                holder.avatar.withContactInfo(
                    it._id,
                    it.firstname,
                    it.lastname,
                    ImageUtil.getImageUrlFromId(it.avatar))
                // The display name is built using Contacts.getNameSettings(), which is read again
                // on each lookup.
                holder.title.text = it.getName(Contacts.getNameSettings())
                holder.position.text = it.position
            })
            .untilLifecycleEnd(holder.itemView)
            .subscribe()
        holder.itemView.setOnClickListener {
            // Read at tap time rather than taken from the bind position, because items may have
            // moved since binding.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener?.onSelected(getItem(current))
            }
        }
    }

    fun setOnParticipantSelected(listener: OnParticipantSelectedListener) {
        this.listener = listener
    }

    abstract class OnParticipantSelectedListener {
        abstract fun onSelected(userId: String)
    }
}
