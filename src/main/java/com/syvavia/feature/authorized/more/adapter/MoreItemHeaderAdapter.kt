/*
 * Shows a single header row for the More list, with one user's avatar and full name, a
 * view-profile link that calls the given callback, a badge when the commendation badge count is
 * above zero, and an optional divider. updateUserData replaces the stored user and divider flag
 * but does not notify the adapter, so the caller has to call a notify method afterwards for the
 * row to redraw.
 */
package com.syvavia.feature.authorized.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.Models.UserDB
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2
import com.syvavia.notification.BadgesSingleton

class MoreItemHeaderAdapter(
    private val context: Context,
    private val viewProfileClickListener: () -> Unit
) : RecyclerView.Adapter<MoreItemHeaderAdapter.ViewHolder>() {

    /**
     * Holds at most one user after updateUserData, so the item count is 0 or 1, and while it is
     * empty no header row is drawn.
     */
    private val userList: MutableList<UserDB> = mutableListOf()
    private var showDivider = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_more_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        userList.getOrNull(position)?.let {
            // The cast requires that the stored UserDB also be a Contact.
            holder.userAvatarImageView.withContact(it as Contact)
            holder.userFullnameTextView.text = it.fullName
            holder.viewProfileTextView.visibility = View.VISIBLE
            holder.viewProfileTextView.setOnClickListener {
                viewProfileClickListener.invoke()
            }
            // The badge count is read on each bind, so a change shows only after the row is bound
            // again.
            holder.viewProfileBadgeImageView.visibility = if (BadgesSingleton.getInstance().commendationBadgeCount > 0) View.VISIBLE else View.GONE
            holder.moreDividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userAvatarImageView: AvatarViewV2 = view.findViewById(R.id.profile_avatar)
        val userFullnameTextView: TextView = view.findViewById(R.id.fullname_textview)
        val viewProfileTextView: TextView = view.findViewById(R.id.view_profile_textview)
        val viewProfileBadgeImageView: View = view.findViewById(R.id.view_profile_badge_imageview)
        val moreDividerView: View = view.findViewById(R.id.more_divider)
    }

    fun updateUserData(userDB: UserDB, showDivider: Boolean) {
        // Clearing first keeps the list at exactly one entry, so repeated updates replace the row
        // rather than add more.
        if (userList.isNotEmpty()) {
            userList.clear()
        }
        userList.add(userDB)
        this.showDivider = showDivider
    }
}
