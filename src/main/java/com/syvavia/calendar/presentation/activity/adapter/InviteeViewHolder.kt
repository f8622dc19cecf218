/*
 * Holds the views of one invitee row, looked up once per holder: a shaped avatar with a text
 * overlay for initials, the name, the note, the remove button and the response icon.
 * InviteeAdapter sets their content and visibility on each bind and whenever edit mode changes.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.google.android.material.imageview.ShapeableImageView

class InviteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val avatar = itemView.findViewById<ShapeableImageView>(R.id.view_holder_invitee_avatar)
    val fallbackName = itemView.findViewById<TextView>(R.id.view_holder_invitee_fallback_name)
    val name = itemView.findViewById<TextView>(R.id.view_holder_invitee_name)
    val note = itemView.findViewById<TextView>(R.id.view_holder_invitee_note)
    val removeButton = itemView.findViewById<ImageView>(R.id.view_holder_invitee_remove_button)
    val response = itemView.findViewById<ImageView>(R.id.view_holder_invitee_response)
}
