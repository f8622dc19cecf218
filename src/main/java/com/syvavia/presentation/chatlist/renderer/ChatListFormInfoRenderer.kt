/*
 * Renders the pending form count row. It inflates the pending-count layout, keeps its text view,
 * and on each render fills the view with a plural string chosen by the row's count.
 */
package com.syvavia.presentation.chatlist.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.presentation.chatlist.ChatListFormInfo

class ChatListFormInfoRenderer : BaseRenderer<ChatListFormInfo>() {
    lateinit var formPendingCount: TextView
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.item_pending_count, parent, false)
        formPendingCount = view.findViewById(R.id.formPendingCount)
        return view
    }

    override fun render() {
        // The count both selects the plural form and fills in the number, so a count of 1 gives
        // the singular text showing 1.
        formPendingCount.text = context.resources.getQuantityString(R.plurals.form_awaiting_decision, content.count, content.count)
    }

}
