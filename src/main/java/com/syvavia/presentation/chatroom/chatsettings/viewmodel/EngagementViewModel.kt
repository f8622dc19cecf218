/*
 * Observable visibility flag for an engagement entry; it starts hidden, and setting
 * isVisible.value notifies observers.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EngagementViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isVisible.value = false
    }
}
