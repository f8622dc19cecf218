/*
 * Holds the row container, icon and label of one bot action row. They are looked up once when the
 * holder is created, so each bind sets them directly.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R

class BotMessageActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val item: LinearLayout = itemView.rootView.findViewById(R.id.view_bot_action_item)
    val icon: ImageView = itemView.rootView.findViewById(R.id.view_bot_action_item_icon)
    val label: TextView = itemView.rootView.findViewById(R.id.view_bot_action_item_label)
}
