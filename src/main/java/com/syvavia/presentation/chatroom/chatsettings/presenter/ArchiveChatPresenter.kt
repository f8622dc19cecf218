/*
 * Handles archiving and unarchiving a chat from its settings. When it is constructed, it starts
 * observing the group's stored data and copies the archived flag and the label texts into
 * ArchiveChatViewModel. archiveChat and unArchiveChat each build a request from the current group
 * id, turn the use case's publisher into LiveData and observe it with the same lifecycle owner.
 * Either result sends the view out of the chat room.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams

import com.syvavia.Models.GroupType
import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCase
import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCaseRequest
import com.syvavia.domain.group.settings.archivegroup.ArchiveGroupUseCaseResult
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCase
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCaseRequest
import com.syvavia.domain.group.settings.archivegroup.UnArchiveGroupUseCaseResult
import com.syvavia.eko.R
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class ArchiveChatPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val groupDataViewModel: GroupDataViewModel,
    val archiveChatViewModel: ArchiveChatViewModel,
    val archiveGroupUseCase: ArchiveGroupUseCase,
    val unArchiveGroupUseCase: UnArchiveGroupUseCase
) : ChatSettingsContract.ArchiveChatPresenter {

    /**
     * Observation starts in the constructor, so the lifecycle owner and GroupDataViewModel must be
     * usable by the time the presenter is built.
     */
    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupDB.observe(lifecycleOwner, {
            archiveChatViewModel.isArchived.value = it.archived

            val type = GroupType.fromApiString(it.type)
            // Identity comparison on the parsed type: only DIRECT_V2 gets the direct-chat labels,
            // and every other result gets the group-chat labels.
            if (type === GroupType.DIRECT_V2) {
                archiveChatViewModel.archiveLabel.value = resources.getString(R.string.chat_settings_archive_direct_chat)
                archiveChatViewModel.unArchiveLabel.value = resources.getString(R.string.chat_settings_unarchive_direct_chat)
            } else {
                archiveChatViewModel.archiveLabel.value = resources.getString(R.string.chat_settings_archive_group_chat)
                archiveChatViewModel.unArchiveLabel.value = resources.getString(R.string.chat_settings_unarchive_group_chat)
            }
        })
    }

    override fun archiveChat() {
        val request = ArchiveGroupUseCaseRequest(groupDataViewModel.groupId)
        // fromPublisher subscribes when the LiveData gets an active observer and cancels when it
        // goes inactive, so the request runs only while the owner is at least started.
        val data = LiveDataReactiveStreams.fromPublisher(archiveGroupUseCase.execute(request))

        data.observe(lifecycleOwner, { processArchiveChatResult(it) })
    }

    private fun processArchiveChatResult(result: ArchiveGroupUseCaseResult) {
        // The content of the result is not inspected, and any emitted result leads to leaving the
        // chat room.
        view.exitChatRoom()
    }

    override fun unArchiveChat() {
        val request = UnArchiveGroupUseCaseRequest(groupDataViewModel.groupId)
        // Each call creates a new LiveData and observer, so calling it twice starts two requests.
        LiveDataReactiveStreams.fromPublisher(unArchiveGroupUseCase.execute(request))
            .observe(lifecycleOwner, { processUnArchiveChatResult(it) })
    }

    private fun processUnArchiveChatResult(result: UnArchiveGroupUseCaseResult) {
        view.exitChatRoom()
    }
}
