/*
 * Controls the leave-chat option on the chat settings screen. It shows the option only when the
 * group's permissions include LEAVE_GROUP, and it flags whether the group is a direct chat. It
 * also runs the leave request when asked. Both values are derived from GroupDataViewModel, which
 * GroupDataPresenter fills, so they stay unset until that data arrives. The leave request's status
 * then drives the view's progress dialog, error dialog and room exit.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCase
import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCaseRequest
import com.syvavia.domain.group.settings.leavegroup.LeaveGroupUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class LeaveChatPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val provider: LifecycleProvider<FragmentEvent>,
    val groupDataViewModel: GroupDataViewModel,
    val leaveChatViewModel: LeaveChatViewModel,
    val leaveGroupUseCase: LeaveGroupUseCase
) : ChatSettingsContract.LeaveChatPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupPermissions
            .observe(lifecycleOwner, Observer<List<GroupPermission>> {
                // This is recomputed on every permission update, so if LEAVE_GROUP is later
                // missing, the option is hidden again.
                leaveChatViewModel.isVisible.value = it.contains(GroupPermission.LEAVE_GROUP)
            })

        groupDataViewModel.groupDB
            .observe(lifecycleOwner, Observer<GroupDB> {
                // Only DIRECT_V2 counts as direct; any other type that GroupType.fromApiString
                // maps from the string yields false.
                leaveChatViewModel.isDirectChat.value = GroupType.fromApiString(it.type) == GroupType.DIRECT_V2
            })
    }

    override fun leaveChat() {
        // Each call starts a new request, and nothing here stops a second request while one is
        // still running.
        val leaveGroupUseCaseRequest = LeaveGroupUseCaseRequest(groupDataViewModel.groupId)
        leaveGroupUseCase.execute(leaveGroupUseCaseRequest)

            .observeOn(AndroidSchedulers.mainThread())

            // Bound to the fragment lifecycle and tracked without a unique id
            .bindUntilEvent(provider, FragmentEvent.DESTROY)

            .doOnSubscribe { manageFlowableSubscriptions(it, null) }
            .doOnCancel { removeFlowableSubscription(null) }
            .doOnTerminate { removeFlowableSubscription(null) }

            .subscribe({
                // The observeOn above puts results on the main thread, which this handler needs
                // because it calls the view. Stream errors go only to Timber, and no dialog is
                // shown for them.
                processLeaveGroupResult(it)
            }, Timber::e)
    }

    private fun processLeaveGroupResult(leaveGroupUseCaseResult: LeaveGroupUseCaseResult) {
        // LOADING only opens the progress dialog. SUCCESS and FAIL both close it, then exit the
        // room or show the error.
        when (leaveGroupUseCaseResult.status) {
            LeaveGroupUseCase.Status.SUCCESS -> {
                view.dismissProgressDialog()
                view.exitChatRoom()
            }
            LeaveGroupUseCase.Status.FAIL -> {
                view.dismissProgressDialog()
                view.displayErrorDialog()
            }
            LeaveGroupUseCase.Status.LOADING -> {
                view.displayProgressDialog()
            }
        }
    }
}
