/*
 * Observable state for an archived-topics entry: whether it shows, and its count kept as display
 * text rather than as a number.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ArchivedTopicsViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var archivedTopicCount: MutableLiveData<String> = MutableLiveData()

    init {
        isVisible.value = true
        archivedTopicCount.value = ""
    }
}
