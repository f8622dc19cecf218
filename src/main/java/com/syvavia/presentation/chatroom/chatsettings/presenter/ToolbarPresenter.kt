/*
 * Sets the chat settings toolbar title from the group type. Each emission of groupDB, observed for
 * the lifetime of the lifecycle owner, picks the direct-chat title for DIRECT_V2 and the
 * group-chat title for any other type. The chosen title is then passed to the toolbar view.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import com.syvavia.Models.GroupType
import com.syvavia.eko.R
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class ToolbarPresenter(
    val view: ChatSettingsContract.ToolbarView,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val groupDataViewModel: GroupDataViewModel
) : ChatSettingsContract.ToolbarPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        // The title is set again on every emission, even when the type has not changed.
        groupDataViewModel.groupDB.observe(lifecycleOwner) { group ->
            val title = GroupType.fromApiString(group.type).let { type ->
                if (type == GroupType.DIRECT_V2) {
                    resources.getString(R.string.chat_settings_direct_chat_title)
                } else {
                    resources.getString(R.string.chat_settings_group_chat_title)
                }
            }
            view.setToolbarTitle(title)
        }
    }

}
