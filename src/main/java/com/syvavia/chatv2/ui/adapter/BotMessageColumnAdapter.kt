/*
 * Binds bot message columns, handing each column view its title, text, image settings, actions and
 * the shared action listener. After each bind it measures the row and reports the tallest height
 * seen so far through AdjustHeightCallback. This lets the container give every column one height.
 */
package com.syvavia.chatv2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.syvavia.eko.R
import com.syvavia.thread_.model.MessageActionListener
import com.syvavia.thread_.model.bot.BotMessageColumn
import kotlin.math.max

class BotMessageColumnAdapter(
    diffCallback: DiffUtil.ItemCallback<BotMessageColumn>,
    private val adjustHeightCallback: AdjustHeightCallback,
    private val messageActionListener: MessageActionListener)
    : ListAdapter<BotMessageColumn, BotMessageColumnViewHolder>(diffCallback) {

    /**
     * Running maximum of measured row heights. Nothing in this class lowers it.
     */
    var suggestionHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotMessageColumnViewHolder =
        BotMessageColumnViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_bot_message_column_item, parent, false)
        )

    override fun onBindViewHolder(holder: BotMessageColumnViewHolder, position: Int) {
        val data = getItem(position)
        holder.column.apply {
            setMessageActionListener(messageActionListener)
            setTitle(data.title)
            setText(data.text)
            setTextLength(data.title, data.thumbnailImageUrl)
            setImage(data.thumbnailImageUrl, data.imageAspectRatio, data.imageSize, data.imageBackgroundColor)
            setActions(data.actions)
        }
        // Keep the tallest measured column so all columns share one height
        holder.itemView.measure(0, 0)
        // If rows measure 120 and then 90, both binds report 120.
        suggestionHeight = max(suggestionHeight, holder.itemView.measuredHeight)
        adjustHeightCallback.adjust(suggestionHeight)
    }

    /**
     * Called on every bind with the current maximum, not only when it grows.
     */
    interface AdjustHeightCallback {
        fun adjust(suggestionHeight: Int)
    }
}
