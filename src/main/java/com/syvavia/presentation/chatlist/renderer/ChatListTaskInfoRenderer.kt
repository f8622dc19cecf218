/*
 * Renders the task count row. It inflates the task activity bar, keeps the assigned-count text
 * view, and on render shows a plural message built from the row's count.
 */
package com.syvavia.presentation.chatlist.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syvavia.eko.R
import com.syvavia.presentation.chatlist.ChatListTaskInfo
import com.pedrogomez.renderers.Renderer

class ChatListTaskInfoRenderer : Renderer<ChatListTaskInfo>() {
    lateinit var taskAssigned: TextView

    /**
     * The renderer builder creates each row's renderer by cloning this prototype.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.view_task_activity_bar, parent, false)
        taskAssigned = view.findViewById(R.id.num_of_tasks_assigned)
        return view
    }

    override fun hookListeners(rootView: View?) {

    }

    override fun setUpView(rootView: View?) {

    }

    override fun render() {
        // The count serves both as the plural selector and as the format argument, so a count of 4
        // picks the plural form and shows 4.
        taskAssigned.text = context.resources.getQuantityString(R.plurals.task_awaiting_action, content.count, content.count)

    }
}
