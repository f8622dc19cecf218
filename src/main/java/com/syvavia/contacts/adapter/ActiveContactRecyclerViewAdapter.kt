/*
 * Binds a list of ActiveContact items to rows that show a name, a position title and an avatar
 * with an online indicator. Each row stores the contact id as a view tag. The click listener reads
 * that tag back and reports the tapped user's id to the listener.
 */
package com.syvavia.contacts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView

/**
 * Public and mutable; getItemCount and onBindViewHolder read it directly.
 */
class ActiveContactRecyclerViewAdapter(
    var activeContactList: List<ActiveContact>,
    private val activeContactClickListener: OnActiveContactClickListener
) : RecyclerView.Adapter<ActiveContactRecyclerViewAdapter.ActiveContactViewHolder>() {

    /**
     * Looks up each row's child views once when the holder is created; the name and title IDs come
     * from the com.ekocustom.ascender R class and the others from the app's R.
     */
    class ActiveContactViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(com.ekocustom.ascender.R.id.contact_name_text_view)
        var titleTextView: TextView = view.findViewById(com.ekocustom.ascender.R.id.contact_title_text_view)
        var avatarView: AvatarView = view.findViewById(R.id.contact_avatar_image_view)
        var externalTagView: View = view.findViewById(R.id.contact_external_tag)
    }

    interface OnActiveContactClickListener {
        fun onActiveContactClick(userId: String)
    }

    /**
     * Only swaps the backing list; any RecyclerView refresh has to be requested by the caller.
     */
    fun submitList(activeContactList: List<ActiveContact>) {
        this.activeContactList = activeContactList
    }

    private fun getContent(position: Int): ActiveContact {
        return activeContactList[position]
    }

    override fun getItemCount(): Int {
        return activeContactList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActiveContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_active_contact, parent, false)
        )

    override fun onBindViewHolder(holder: ActiveContactViewHolder, position: Int) {
        // The name format follows the global setting from Contacts.getNameSettings().
        holder.nameTextView.text = getContent(position).getName(Contacts.getNameSettings())
        // A null position shows as an empty string, which also clears stale text from a recycled
        // row.
        holder.titleTextView.text = getContent(position).position ?: ""
        holder.avatarView.withContact(getContent(position))
        // Every row bound here is marked online.
        holder.avatarView.showOnline(true)
        // The click lambda reads the id back from the clicked view's tag instead of capturing
        // position, so it always matches the row's latest binding.
        holder.view.setTag(R.string.KEY_USER_ID, getContent(position)._id)
        holder.view.setOnClickListener { activeContactClickListener.onActiveContactClick(it.getTag(R.string.KEY_USER_ID) as String) }
    }
}
