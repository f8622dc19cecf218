/*
 * Mirrors the group's media count from the shared group settings into MediaViewModel as text, so
 * the settings screen can display it.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel

class MediaPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val mediaViewModel: MediaViewModel
): ChatSettingsContract.MediaPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner, Observer<GroupSettingsDB> {
            // toString turns a count of 12 into "12". The value is refreshed each time
            // GroupDataPresenter publishes new settings.
            mediaViewModel.mediaCount.value = it.mediaCount.toString()
        })
    }
}
