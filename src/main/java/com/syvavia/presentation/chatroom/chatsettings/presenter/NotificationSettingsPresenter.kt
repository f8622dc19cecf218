/*
 * Shows and changes the group's notification setting. An observer on groupDB turns the group's
 * notification string into a muted flag and a label. updateNotificationSettings sends the value
 * held in tempApiValue through the use case and wraps the returned publisher as LiveData. It then
 * follows that LiveData through its loading, success and failure statuses, keeping a progress
 * dialog open while the update runs. The observer on that LiveData removes itself once a final
 * status arrives.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams

import com.syvavia.Models.GroupNotificationType
import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCase
import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCaseRequest
import com.syvavia.domain.group.settings.updatenotificationsettings.UpdateNotificationSettingsUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel

class NotificationSettingsPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val groupDataViewModel: GroupDataViewModel,
    val notificationSettingsViewModel: NotificationSettingsViewModel,
    val updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase
) : ChatSettingsContract.NotificationSettingsPresenter {

    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupDB.observe(lifecycleOwner) { group ->
            val notification = GroupNotificationType.fromApiString(group.notification)
            // Any type other than ALL counts as muted.
            notificationSettingsViewModel.muted.value = (notification != GroupNotificationType.ALL)
            notificationSettingsViewModel.settingsValue.value = resources.getString(notification.stringResV2)
        }
    }

    override fun updateNotificationSettings() {
        // tempApiValue must be set before this call, because a null value throws at the !! before
        // any request is built.
        val data = LiveDataReactiveStreams.fromPublisher(updateNotificationSettingsUseCase.execute(UpdateNotificationSettingsUseCaseRequest(
            groupDataViewModel.groupId,
            notificationSettingsViewModel.tempApiValue.value!!)
        ))
        // Each call creates a new LiveData with its own observer, and that LiveData subscribes to
        // the publisher only while the owner is active.
        data.observe(lifecycleOwner) { result ->
            processUpdateNotificationSettings(result) {
                // Removing the observers after the final status stops later emissions from
                // reaching this callback; a LOADING status leaves the observer attached.
                data.removeObservers(lifecycleOwner)
            }
        }
    }

    /**
     * The callback runs on SUCCESS and on FAIL alike, so the subscription ends on either final
     * status.
     */
    private fun processUpdateNotificationSettings(result: UpdateNotificationSettingsUseCaseResult, onResultSuccess: () -> Unit) {
        when(result.status) {
            UpdateNotificationSettingsUseCase.Status.LOADING -> {
                view.displayProgressDialog()
            }
            UpdateNotificationSettingsUseCase.Status.SUCCESS -> {
                view.dismissProgressDialog()
                // The label is built from the value just sent, not from the group, so it changes
                // before groupDB emits again. This uses stringResV2, as the observer does.
                notificationSettingsViewModel.settingsValue.value = resources.getString(GroupNotificationType.fromApiString(notificationSettingsViewModel.tempApiValue.value!!).stringResV2)
                onResultSuccess.invoke()
            }
            // On failure only the dialog is closed, and the label keeps its earlier value until
            // groupDB emits again.
            UpdateNotificationSettingsUseCase.Status.FAIL -> {
                view.dismissProgressDialog()
                onResultSuccess.invoke()
            }
        }
    }

}
