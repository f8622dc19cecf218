/*
 * Observable profile state for the other user in a direct chat, with the id, name and last-seen
 * text kept separately and the entry hidden by default.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvavia.Models.GroupUserDB

class DirectChatProfileViewModel : ViewModel() {
    /**
     * Not seeded in init, so its value stays null and observers are not called until something
     * sets it.
     */
    var user: MutableLiveData<GroupUserDB?> = MutableLiveData()
    var userId: MutableLiveData<String> = MutableLiveData()
    var name: MutableLiveData<String> = MutableLiveData()
    var lastSeenStatus: MutableLiveData<String> = MutableLiveData()
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        userId.value = ""
        name.value = ""
        lastSeenStatus.value = ""
        isVisible.value = false
    }
}
