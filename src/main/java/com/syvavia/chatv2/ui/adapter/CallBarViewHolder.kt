/*
 * Holds the avatar and the overflow-count text of one call-bar slot. They are found once at
 * creation so the bar adapter can fill them on each bind.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView

class CallBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item: AvatarView = itemView.rootView.findViewById(R.id.view_call_bar_item)
    val more: TextView = itemView.rootView.findViewById(R.id.view_call_bar_more)
}
