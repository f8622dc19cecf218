/*
 * Subclasses PermissionObserver so that its onGrant hook makes the given ComposeView show its
 * voice message button, and does nothing else.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.content.Context
import android.view.View

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.presentation.chatroom.view.compose.ComposeView

class ChatRoomAudioPermissionObserver(val context : Context,view: View, val composeView: ComposeView) :
    PermissionObserver(context, view) {
    override fun onGrant() {
        composeView.showVoiceMessageButton()

    }
}
