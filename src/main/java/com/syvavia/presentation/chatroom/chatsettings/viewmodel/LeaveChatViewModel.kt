/*
 * Observable state for a leave-chat action, which starts hidden with an isDirectChat flag that is
 * false until set.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LeaveChatViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var isDirectChat: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isVisible.value = false
        isDirectChat.value = false
    }
}
