/*
 * Observable state for a cover photo: the current url, a separate tempUrl, and flags for
 * editability, an upload in progress and visibility, all false or empty at the start.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CoverPhotoViewModel : ViewModel() {
    var url: MutableLiveData<String> = MutableLiveData()
    var tempUrl: MutableLiveData<String> = MutableLiveData()
    var isEditable: MutableLiveData<Boolean> = MutableLiveData()
    var isUploading: MutableLiveData<Boolean> = MutableLiveData()
    var isVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        url.value = ""
        tempUrl.value = ""
        isEditable.value = false
        isUploading.value = false
        isVisible.value = false
    }
}
