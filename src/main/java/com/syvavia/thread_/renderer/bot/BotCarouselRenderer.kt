/*
 * Renders a received bot message's template as a horizontal RecyclerView. Each render builds a new
 * BotMessageColumnAdapter from the template's columns and the message listener. It also passes a
 * callback through which the adapter sets the list's height. ColumnDiffCallback tells the
 * adapter's differ when two columns are the same item and when their shown content matches.
 */
package com.syvavia.thread_.renderer.bot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.chatv2.ui.adapter.BotMessageColumnAdapter
import com.syvavia.eko.R
import com.syvavia.thread_.model.bot.BotMessageColumn
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer

/**
 * A bot's carousel template: its columns side by side, scrolled sideways, all as tall as the
 * tallest.
 */
class BotCarouselRenderer : ReceivedMessageRenderer() {
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The inflater is asserted non-null, so a null inflater throws here.
        return inflater!!.inflate(R.layout.message_bot_carousel, parent, false)
    }

    override fun render() {
        super.render()
        val columns = rootView.findViewById<RecyclerView>(R.id.columns)
        // Read into a local once, so the null check below covers the same value that is passed to
        // the adapter.
        val listener = messageListener
        val template = content.message.meta.botMeta.template
        // Without a listener or a template nothing can be shown. The adapter is removed so that a
        // recycled row drops the previous message's columns.
        if (listener == null || template == null) {
            columns.adapter = null
            return
        }
        // A new horizontal layout manager is set on every render, along with a new adapter.
        columns.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BotMessageColumnAdapter(ColumnDiffCallback, object : BotMessageColumnAdapter.AdjustHeightCallback {
            override fun adjust(suggestionHeight: Int) {
                // The height is written and a layout is requested only when the suggested height
                // differs, so a repeated suggestion of the same height causes no extra layout
                // pass.
                if (columns.layoutParams.height != suggestionHeight) {
                    columns.layoutParams.height = suggestionHeight
                    columns.requestLayout()
                }
            }
        }, listener)
        columns.adapter = adapter
        // toList gives the adapter its own copy, so later changes to the template's collection
        // don't reach the submitted list.
        adapter.submitList(template.columns?.toList())
    }

    private object ColumnDiffCallback : DiffUtil.ItemCallback<BotMessageColumn>() {
        /**
         * Compares by identity: two columns are the same item only if they are the same object.
         */
        override fun areItemsTheSame(oldItem: BotMessageColumn, newItem: BotMessageColumn): Boolean =
            oldItem === newItem

        /**
         * Only title, text and thumbnail URL are compared, so a change in any other column field
         * does not mark the item as changed.
         */
        override fun areContentsTheSame(oldItem: BotMessageColumn, newItem: BotMessageColumn): Boolean =
            oldItem.title == newItem.title && oldItem.text == newItem.text &&
                oldItem.thumbnailImageUrl == newItem.thumbnailImageUrl
    }
}
