/*
 * Keeps the chat title section of the chat settings screen in step with the group data and runs
 * title validation and title updates. Construction starts three observers on GroupDataViewModel:
 * the group type sets visibility, the settings set the title and its count text, and the
 * permissions set editability and then ask the view to refresh its edit mode. validateChatTitle
 * and updateChatTitle read the title from ChatTitleViewModel and turn the use case Publisher into
 * LiveData observed on lifecycleOwner. Results either go back into the view model or drive the
 * view's progress dialog.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import com.syvavia.Models.GroupType
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCase
import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCaseRequest
import com.syvavia.domain.group.settings.updategrouptitle.UpdateGroupTitleUseCaseResult
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCaseRequest
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class ChatTitlePresenter(val view: ChatSettingsContract.ChatTitleView,
                         val lifecycleOwner: LifecycleOwner,
                         val groupDataViewModel: GroupDataViewModel,
                         val chatTitleViewModel: ChatTitleViewModel,
                         val validateGroupTitleUseCase: ValidateGroupTitleUseCase,
                         val updateGroupTitleUseCase: UpdateGroupTitleUseCase)
    : ChatSettingsContract.ChatTitlePresenter {

    /**
     * Holds the latest validation stream so the next validateChatTitle call can detach its
     * observers before starting a new one.
     */
    private var titleValidationData: LiveData<ValidateGroupTitleUseCaseResult>? = null

    init {
        observeGroupData()
    }

    /**
     * observe group data from viewModel
     */
    private fun observeGroupData() {
        groupDataViewModel.groupDB.observe(lifecycleOwner, Observer {
            // Only DIRECT_V2 hides the title section; every other type shows it.
            when (GroupType.fromApiString(it.type)) {
                GroupType.DIRECT_V2 -> chatTitleViewModel.isVisible.value = false
                else -> chatTitleViewModel.isVisible.value = true
            }
        })
        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner, Observer {
            chatTitleViewModel.chatTitle.value = when {
                // A null or empty custom name falls back to the generated name; for example, name
                // "" displays generatedGroupName.
                it.name.isNullOrEmpty() -> it.generatedGroupName
                else -> it.name
            }
            // The count is computed after the title is set, so it reflects the title just written.
            chatTitleViewModel.titleLengthCount.value = getTitleCountText()
        })
        groupDataViewModel.groupPermissions.observe(lifecycleOwner, Observer {
            chatTitleViewModel.isEditable.value = it.contains(GroupPermission.EDIT_GROUP)
            // Called after isEditable is written, so the view reads the new permission state.
            view.updateEditMode()
        })
    }

    /**
     * validate if chat title is valid
     */
    override fun validateChatTitle() {
        // chatTitle must already hold a value, normally from a settings emission; otherwise the
        // `!!` throws.
        val request = ValidateGroupTitleUseCaseRequest(
                title = chatTitleViewModel.chatTitle.value!!
        )
        // Each call creates a new LiveData and observer tied to lifecycleOwner; the previous
        // stream is detached first so only the latest validation is observed.
        titleValidationData?.removeObservers(lifecycleOwner)
        val data = LiveDataReactiveStreams.fromPublisher(validateGroupTitleUseCase.execute(request))
        titleValidationData = data
        data.observe(lifecycleOwner, Observer { processTitleValidationResult(it) })
    }

    /**
     * update group title
     */
    override fun updateChatTitle() {
        val request = UpdateGroupTitleUseCaseRequest(
                groupId = groupDataViewModel.groupId,
                title = chatTitleViewModel.chatTitle.value!!.trim()
        )
        // The stream is not stored, so repeated calls each attach their own observer to
        // lifecycleOwner.
        val data = LiveDataReactiveStreams.fromPublisher(updateGroupTitleUseCase.execute(request))
        data.observe(lifecycleOwner, Observer { processUpdateTitleResult(it) })
    }

    /**
     * update views based on validate chat title result
     */
    private fun processTitleValidationResult(result: ValidateGroupTitleUseCaseResult) {
        // Only IS_VALID marks the title valid; any other status marks it invalid.
        chatTitleViewModel.isChatTitleValid.value = result.status == ValidateGroupTitleUseCase.Status.IS_VALID
        chatTitleViewModel.titleLengthCount.value = getTitleCountText()
    }

    /**
     * update views based on chat title update result
     */
    private fun processUpdateTitleResult(result: UpdateGroupTitleUseCaseResult) {
        when (result.status) {
            // LOADING opens the dialog and SUCCESS and FAIL both close it; only SUCCESS notifies
            // the view.
            UpdateGroupTitleUseCase.Status.LOADING -> view.displayProgressDialog()
            UpdateGroupTitleUseCase.Status.SUCCESS -> {
                view.dismissProgressDialog()
                view.onUpdateChatTitleSuccess()
            }
            UpdateGroupTitleUseCase.Status.FAIL -> view.dismissProgressDialog()
        }
    }

    /**
     * @return length count text for chat title
     */
    private fun getTitleCountText(): String {
        // A four-character title such as "Team" gives "4/50"; a null title gives "null/50" through
        // string templating.
        return "${chatTitleViewModel.chatTitle.value?.length}/50"
    }

}
