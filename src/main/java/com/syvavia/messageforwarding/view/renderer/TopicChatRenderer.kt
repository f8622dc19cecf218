/*
 * Binds a ThreadDB topic into a forwarding-target row that shows only its name. inflate keeps the
 * name view and wires the click handler, and render writes the current name into that view.
 */
package com.syvavia.messageforwarding.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvavia.Models.ThreadDB
import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.eko.R
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.search.model.ResultType

class TopicChatRenderer : BaseRenderer<ThreadDB>(), TargetChat {

    var topicName: TextView? = null

    var listener: OnTargetChatClickListener? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun setOnTargetChatClickListener(listener: OnTargetChatClickListener) {
        this.listener = listener
    }

    /**
     * Does nothing before inflate, since topicName is null until then.
     */
    override fun render() {
        topicName?.text = content.name
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_message_forwarding_workspace_topic_chat_item, parent, false)

        // Inside this handler the local topicName hides the TextView field. The click is dropped
        // unless both the name and the id are non-null, and the type argument is always null for
        // topics.
        view.setOnClickListener {
            val topicName = content.name
            val topicId = content._id

            if (topicName != null && topicId != null) {
                listener?.onTargetChatClick(
                        topicId,
                        topicName,
                        null,
                        ResultType.THREAD.apiKey
                )
            }
        }

        topicName = view.findViewById<View>(R.id.view_message_forwarding_workspace_topic_chat_item_topic_name) as TextView

        return view
    }
}
