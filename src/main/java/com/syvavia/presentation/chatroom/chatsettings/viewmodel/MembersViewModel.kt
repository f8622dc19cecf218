/*
 * Observable state for a members entry: hidden by default, with the member count as display text
 * and a canManageMember flag that stays false until set.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MembersViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var memberCount: MutableLiveData<String> = MutableLiveData()
    var canManageMember: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isVisible.value = false
        memberCount.value = ""
        canManageMember.value = false
    }
}
