/*
 * Keeps the archived-topics count in ArchivedTopicsViewModel in step with the group's stored
 * settings. Observation starts as soon as the presenter is constructed with the given lifecycle
 * owner.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner

import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class ArchivedTopicsPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val archivedTopicsViewModel: ArchivedTopicsViewModel
) : ChatSettingsContract.ArchivedTopicsPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner, {
            // Converted to text on every settings update, for example a count of 3 becomes "3".
            archivedTopicsViewModel.archivedTopicCount.value = it.archivedTopicCount.toString()
        })
    }
}
