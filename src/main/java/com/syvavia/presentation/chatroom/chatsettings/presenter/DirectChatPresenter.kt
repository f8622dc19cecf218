/*
 * Decides whether the chat settings screen shows a one-to-one partner profile, and if so loads
 * that partner into DirectChatProfileViewModel. Two callbacks registered through observeOnce feed
 * groupType and memberCount. Each callback recomputes visibility through applyValue, which starts
 * a fetch whenever the profile should be shown. The fetched user is passed to the view and copied
 * into the view model fields.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import com.syvavia.Models.GroupType
import com.syvavia.contacts.model.Contacts
import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCase
import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCaseRequest
import com.syvavia.domain.group.settings.getdirectchatuser.GetDirectChatUserUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.extensions.livedata.observeOnce
import com.google.common.base.Objects

class DirectChatPresenter(
    val view: ChatSettingsContract.DirectChatView,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val directChatProfileViewModel: DirectChatProfileViewModel,
    val getDirectChatUserUseCase: GetDirectChatUserUseCase
) : ChatSettingsContract.DirectChatPresenter {

    // Observation starts before the defaults below are assigned
    init {
        observeGroupData()
    }

    /**
     * With these defaults shouldShowProfile stays false until the callbacks have supplied both a
     * DIRECT_V2 type and a count above one.
     */
    private var groupType: GroupType = GroupType.GROUP_V2
    private var memberCount: Int = 1

    private fun observeGroupData() {
        groupDataViewModel.groupDB.observeOnce(lifecycleOwner) { group ->
            val type: GroupType? = GroupType.fromApiString(group.type)
            if (type === GroupType.DIRECT_V2) {
                groupType = GroupType.DIRECT_V2
            } else {
                groupType = GroupType.GROUP_V2
            }
            applyValue()
        }

        groupDataViewModel.groupSettingsDB.observeOnce(lifecycleOwner) { groupSettings ->
            memberCount = groupSettings.userCount
            applyValue()
        }
    }

    /**
     * Example: settings arrive first with userCount 2 while groupType is still GROUP_V2, so the
     * profile stays hidden. The group callback then sets DIRECT_V2, which makes the profile
     * visible and starts the fetch.
     */
    private fun applyValue() {
        directChatProfileViewModel.isVisible.value = shouldShowProfile()
        // The value was assigned on the line above, so the non-null assertion holds.
        if (directChatProfileViewModel.isVisible.value!!) {
            getDirectChatUserProfile()
        }
    }

    private fun shouldShowProfile(): Boolean {
        // A direct chat with a single member (userCount 1) keeps the profile hidden.
        return Objects.equal(groupType, GroupType.DIRECT_V2) && memberCount > 1
    }

    private fun getDirectChatUserProfile() {
        val input = GetDirectChatUserUseCaseRequest(groupId = groupDataViewModel.groupId)
        // Each call creates a new LiveData and observer, so every recompute that finds the profile
        // visible issues its own request.
        val result = LiveDataReactiveStreams.fromPublisher(getDirectChatUserUseCase.execute(input))
        result.observe(lifecycleOwner) { result ->
            processDirectChatUserResult(result)
        }
    }

    private fun processDirectChatUserResult(result: GetDirectChatUserUseCaseResult?) {
        // A null result falls through to the else branch via the safe call, and a DATA_FOUND
        // result without a user changes nothing.
        when (result?.status) {
            GetDirectChatUserUseCase.Status.DATA_FOUND -> {
                result?.user?.let {
                    // The view is updated before the view model fields; lastSeenStatus is
                    // formatted by the view from the user's lastActivity.
                    view.updateDirectChatUser(it)
                    directChatProfileViewModel.user.value = it
                    directChatProfileViewModel.name.value = it.getName(Contacts.getNameSettings())
                    directChatProfileViewModel.lastSeenStatus.value = view.formatLastSeenStatus(it.lastActivity)
                    directChatProfileViewModel.userId.value = it._id
                }
            }
            else -> {}
        }
    }
}
