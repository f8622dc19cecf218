/*
 * Keeps the row's MessageColumn, found once at creation, so the column adapter can fill it on
 * every bind.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.chatv2.ui.customview.MessageColumn
import com.syvavia.eko.R

class BotMessageColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val column: MessageColumn = itemView.rootView.findViewById(R.id.column)
}
