/*
 * Renders message search hits in the chat message layout and highlights query terms only in the
 * message text, inheriting binding and click handling from SearchV2Renderer.
 */
package com.syvavia.search.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvavia.eko.R
import com.google.common.collect.Sets

class MessageSearchV2Renderer : SearchV2Renderer {
    constructor(hl: String) : super(hl)

    override fun getHighlightTextViews(): Set<Int> = Sets.newHashSet(R.id.search_message_data_text_view)
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View = inflater.inflate(R.layout.view_chat_search_message_v2, parent, false)
}
