package com.elvivik.socialcloud.uikit.chat.messages.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model that a channel's chat screen with a text compose bar
 * (amity_fragment_chat_with_text_compose_bar) is bound to: the toolbar's title and avatar, the
 * sticky date shown while the list scrolls, the typed text and its sending, and the attachment bar.
 */
class AmityMessageListViewModel(private val channelId: String) : AmityBaseViewModel() {

    val title = ObservableField<String>()
    val avatarUrl = ObservableField<String>()
    val stickyDate = ObservableField<String>()
    val dateFillColor = ObservableField<Int>()
    val isScrollable = ObservableBoolean(false)
    val text = ObservableField<String>()
    val showComposeBar = ObservableBoolean(false)
    val isVoiceMsgUi = ObservableBoolean(false)
    var composeBarClickListener: AmityChatComposeBarClickListener? = null

    private val disposables = CompositeDisposable()

    /** The attachment bar opens and closes with the add button. */
    fun toggleComposeBar() {
        showComposeBar.set(!showComposeBar.get())
    }

    /** The sticky date shows while the list moves and hides once it rests. */
    fun onRVScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isScrollable.set(newState != RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * Sends the typed text to the channel and empties the compose field; blank text sends nothing.
     * A send that fails puts the text back into the field, so that it is not lost.
     */
    fun sendMessage() {
        val message = text.get()?.trim()
        if (message.isNullOrEmpty()) {
            return
        }
        text.set("")
        disposables.add(
            AmityChatClient.newMessageRepository()
                .createMessage(channelId)
                .with()
                .text(message)
                .build()
                .send()
                .subscribe({}, { text.set(message) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
