/*
 * Callback contract through which a message compose bar reports user actions: button clicks, text
 * changes, sticker popup toggling, mention errors, and sending a sticker or audio file by path. It
 * extends the recording and send-button visibility listeners, so one implementer receives those
 * events too.
 */
package com.syvavia.presentation.chatroom.view.compose

import android.view.View

import com.syvavia.chatroom.view.RecordingListener
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonVisibilityListener

interface ComposeViewListener : RecordingListener, SendButtonVisibilityListener {

    fun onSendMessageClicked()

    fun onComposeViewTextChanged(message: String)

    fun onComposeViewToggleClicked(view: View)

    fun onComposeViewMentionClicked()

    fun onComposeViewTaskClicked()

    fun onComposeViewFormClicked()

    fun onComposeViewCardClicked()

    fun onComposeViewFileClicked()

    fun onComposeViewCommendationClicked()

    fun onComposeViewCameraClicked(view: View)

    fun onComposeViewImageClicked(view: View)

    fun onComposeViewVideoClicked(view: View)

    fun onComposeViewRecordClicked(view: View)

    fun onComposeViewMoreClicked()

    fun onComposeViewStickerClicked()

    /**
     * Takes the wanted state rather than toggling, so the caller states visibility explicitly.
     */
    fun showStickerPopup(show: Boolean)

    fun onMentionTagError(view: View)

    fun onMentionAllError(view: View)

    fun onStickerMessageSend(path: String)

    fun onAudioMessageSend(path: String)
}
