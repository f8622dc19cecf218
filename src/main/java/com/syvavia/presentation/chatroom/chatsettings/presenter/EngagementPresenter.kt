/*
 * Sets the engagement section's visibility on every group emission. Direct chats always hide it.
 * Any other type, including one fromApiString cannot map, follows the group's showEngagement flag.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import com.syvavia.Models.GroupType
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class EngagementPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val engagementViewModel: EngagementViewModel
) : ChatSettingsContract.EngagementPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        // Visibility is reset to false first, so a DIRECT_V2 emission clears a value left over
        // from an earlier non-direct emission.
        groupDataViewModel.groupDB.observe(lifecycleOwner) { db ->
            engagementViewModel.isVisible.value = false

            val type: GroupType? = GroupType.fromApiString(db.type)
            if (type !== GroupType.DIRECT_V2) {
                engagementViewModel.isVisible.value = db.showEngagement
            }
        }
    }
}
