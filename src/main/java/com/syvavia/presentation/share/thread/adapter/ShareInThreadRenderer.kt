/*
 * Binds one SharingInThread entry to a row view and reports taps on that row. inflate builds the
 * row, keeps its name TextView and installs the click handler, and render then writes the current
 * content's name into it. The listener can be set after construction through
 * setOnTargetChatClickListener.
 */
package com.syvavia.presentation.share.thread.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syvavia.Models.SharingInThread
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType
import com.makeramen.roundedimageview.RoundedImageView

class ShareInThreadRenderer(var listener: OnTargetChatClickListener? = null) : BaseRenderer<SharingInThread>(), TargetChat {

    var avatar: RoundedImageView? = null
    var threadName: TextView? = null

    override fun render() {
        threadName?.text = content.name
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_share_in_thread_item, parent, false)
        threadName = view.findViewById<View>(R.id.view_share_in_item_thread_name) as TextView
        view.setOnClickListener {
            // Reads content at click time, so the tap reports the item the row is bound to then. A
            // null id or name becomes an empty string, and the result type is always the group
            // key.
            listener?.onTargetChatClick(content._id ?: "", content.name ?: "", content.type, ResultType.GROUP.apiKey)
        }
        return view
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }
}
