/*
 * Holds the avatar, name and position views of one participant row. They are found once when the
 * holder is created so that each bind of the participants adapter can fill them directly.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView

class CallParticipantsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatar: AvatarView = itemView.rootView.findViewById(R.id.view_call_participants_avatar)
    val title: TextView = itemView.rootView.findViewById(R.id.view_call_participants_title)
    val position: TextView = itemView.rootView.findViewById(R.id.view_call_participants_position)
}
