/*
 * Declares the two sides of the chat room screen. The View exposes Android handles, tid, the
 * compose and send widgets and sticker actions. The Presenter takes lifecycle calls and user
 * actions such as sending text, postbacks, workflows, stickers and links.
 */
package com.syvavia.presentation.chatroom.fragment

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.syvavia.chatroom.view.ChatRoom
import com.syvavia.chatv2.ui.customview.QuickReply
import com.syvavia.model.StickerDB
import com.syvavia.presentation.chatroom.view.compose.ComposeView
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView
import com.syvavia.thread_.model.ReplyToListener
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * The chat room screen (ChatRoomFragment, and the comment and thread fragments that reuse its
 * presenter) and the presenter that sends its messages.
 */
interface ChatRoomFragmentContract {

    interface View {
        val activity: FragmentActivity
        val context: Context
        /**
         * The fragment's lifecycle events, in the form RxLifecycle uses to bind streams to
         * fragment events.
         */
        val provider: LifecycleProvider<FragmentEvent>
        val tid: String
        val composeView: ComposeView
        val chatRoom: ChatRoom
        /**
         * Nullable, unlike the handles above, so implementations may return null and callers must
         * check.
         */
        val quickReply: QuickReply?
        val floatingSendButtonView: SendButtonView?

        fun disableActionSend(isActive: Boolean)
        fun createTask(gid: String)
        fun showTaskErrorDialog()
        fun showStickers()
        fun hideStickers()
        fun collapseStickers()
    }

    /**
     * Extends ReplyToListener, so a presenter also receives that listener's callbacks.
     */
    interface Presenter : ReplyToListener {
        var hackyUserCount: Int

        fun onCreate()
        fun onDataReady()
        fun onResume()
        fun onPause()
        fun onReconnected()
        fun sendMessage(text: String)
        fun postback(data: String, displayText: String, text: String)
        fun openWorkflow(workflowId: String)
        fun openWorkflows(tag: String?)
        fun openWorkflowTemplate(templateId: String)
        fun onStickerClicked(packageId: String, sticker: StickerDB)
        fun openUrl(url: String)
        fun openAppLink(url: String)
    }
}
