/*
 * Observable state for an archive control: visibility, an archived flag, and the archive and
 * unarchive label texts, each seeded in init.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ArchiveChatViewModel : ViewModel() {
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()
    var isArchived: MutableLiveData<Boolean> = MutableLiveData()
    var archiveLabel: MutableLiveData<String> = MutableLiveData()
    var unArchiveLabel: MutableLiveData<String> = MutableLiveData()

    /**
     * These assignments call setValue, so the view model must be constructed on the main thread.
     */
    init {
        isVisible.value = true
        isArchived.value = false
        archiveLabel.value = ""
        unArchiveLabel.value = ""
    }
}
