/*
 * Holds four MutableLiveData fields, starting visible true, muted false and two empty strings; the
 * class itself never changes them.
 */
package com.syvavia.presentation.chatroom.chatsettings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationSettingsViewModel : ViewModel() {

    var isVisible = MutableLiveData<Boolean>(true)

    var settingsValue = MutableLiveData<String>("")

    var muted = MutableLiveData<Boolean>(false)

    var tempApiValue = MutableLiveData<String>("")

}
