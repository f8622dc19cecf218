/*
 * Holds the clickable container, icon and label of one quick-reply row, each looked up once when
 * the holder is built.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R

class QuickReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * In onCreateViewHolder the row is inflated with no parent attached, so its rootView is the
     * row view itself.
     */
    val item: LinearLayout = itemView.rootView.findViewById(R.id.view_quick_reply_item)
    val icon: ImageView = itemView.rootView.findViewById(R.id.view_quick_reply_item_icon)
    val label: TextView = itemView.rootView.findViewById(R.id.view_quick_reply_item_label)
}
