/*
 * Observable state for the closed-group settings entry, which starts hidden and with isOpenGroup
 * false until something sets them.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ClosedGroupSettingsViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var isOpenGroup: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isVisible.value = false
        isOpenGroup.value = false
    }
}
