/*
 * Observable state for editing a chat title: the text, its length-counter text, a validity flag,
 * edit mode, editability and visibility, all seeded in init.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatTitleViewModel : ViewModel() {
    /**
     * A plain Int rather than LiveData, so callers read it directly instead of observing it; this
     * class does not apply it to chatTitle.
     */
    val maxLength = 50
    var chatTitle: MutableLiveData<String> = MutableLiveData()
    var titleLengthCount: MutableLiveData<String> = MutableLiveData()
    var isChatTitleValid: MutableLiveData<Boolean> = MutableLiveData()
    var isEditing: MutableLiveData<Boolean> = MutableLiveData()
    var isEditable: MutableLiveData<Boolean> = MutableLiveData()
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        chatTitle.value = ""
        titleLengthCount.value = ""
        isChatTitleValid.value = true
        isEditing.value = false
        isEditable.value = false
        isVisible.value = false
    }
}
