/*
 * Callbacks from SendButtonView; true results let the view close or toggle its menu.
 */
package com.syvavia.presentation.chatroom.view.sendbutton

interface SendButtonListener {

    fun onTextMessageSend(): Boolean

    fun onLongTapMessageSend(): Boolean

    fun onSendTaskClicked()
}
