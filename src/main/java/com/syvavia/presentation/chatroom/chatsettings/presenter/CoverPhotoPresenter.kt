/*
 * Drives the cover photo section of the chat settings screen from three LiveData sources on
 * GroupDataViewModel, writing results into CoverPhotoViewModel and the view. The constructor
 * registers all three observers, so the presenter keeps reacting for as long as lifecycleOwner is
 * active. Uploading is a two-step hand-off: tempUrl must hold the candidate URL before
 * updateCoverPhoto is called. The use case result then decides whether that value is promoted to
 * url or discarded.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import com.syvavia.Models.GroupType
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCase
import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCaseRequest
import com.syvavia.domain.group.settings.updategroupcoverphoto.UpdateGroupCoverPhotoUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class CoverPhotoPresenter(
    val view: ChatSettingsContract.CoverPhotoView,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val coverPhotoViewModel: CoverPhotoViewModel,
    val updateGroupCoverPhotoUseCase: UpdateGroupCoverPhotoUseCase
) : ChatSettingsContract.CoverPhotoPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        // A type that fromApiString cannot map (null) counts as non-direct, so the section is
        // shown and the group photo is rendered; only DIRECT_V2 hides it.
        groupDataViewModel.groupDB.observe(lifecycleOwner) { group ->
            val type: GroupType? = GroupType.fromApiString(group.type)
            if (type === GroupType.DIRECT_V2) {
                coverPhotoViewModel.isVisible.value = false
            } else {
                coverPhotoViewModel.isVisible.value = true
                view.renderGroupPhoto(group)
            }
        }

        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner) { groupSettings ->
            if (!groupSettings.coverPicture.isNullOrEmpty()) {
                coverPhotoViewModel.url.value = groupSettings.coverPicture
                view.renderCoverPhoto()
            } else {
                view.renderCoverPhoto()
            }
        }

        // Editable only when the permission list contains EDIT_GROUP; an empty list makes the
        // cover read-only.
        groupDataViewModel.groupPermissions.observe(lifecycleOwner) { permission: List<GroupPermission?> ->
            coverPhotoViewModel.isEditable.value = permission.contains(GroupPermission.EDIT_GROUP)
        }
    }

    override fun updateCoverPhoto() {
        val input = UpdateGroupCoverPhotoUseCaseRequest(
            groupId = groupDataViewModel.groupId,
            url = coverPhotoViewModel.tempUrl.value!!
        )

        // Each call wraps the publisher in a new LiveData, which subscribes once the observer
        // below becomes active.
        val result = LiveDataReactiveStreams.fromPublisher(updateGroupCoverPhotoUseCase.execute(input))

        result.observe(lifecycleOwner) { result: UpdateGroupCoverPhotoUseCaseResult ->
            processUpdateCoverPhotoResult(result)
        }
    }

    private fun processUpdateCoverPhotoResult(result: UpdateGroupCoverPhotoUseCaseResult) {
        when (result.status) {
            UpdateGroupCoverPhotoUseCase.Status.SUCCESS -> {
                // Copying tempUrl into url must happen before tempUrl is cleared, otherwise url
                // would receive the empty string.
                coverPhotoViewModel.url.value = coverPhotoViewModel.tempUrl.value
                coverPhotoViewModel.tempUrl.value = ""
                view.renderCoverPhoto()
            }

            UpdateGroupCoverPhotoUseCase.Status.FAIL -> {
                coverPhotoViewModel.tempUrl.value = ""
                view.onUpdateCoverPhotoFail()
            }

            else -> {
                // do nothing
            }
        }
    }
}
