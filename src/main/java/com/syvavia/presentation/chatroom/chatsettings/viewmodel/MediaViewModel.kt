/*
 * Observable state for a media entry: visible from the start, with its count kept as display text.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MediaViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var mediaCount: MutableLiveData<String> = MutableLiveData()

    init {
        isVisible.value = true
        mediaCount.value = ""
    }
}
