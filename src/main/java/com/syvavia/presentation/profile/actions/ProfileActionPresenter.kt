/*
 * Drives the profile action area. On construction it asks IsUserMySelfUseCase whether
 * viewModel.userId is the logged-in user and posts the answer to viewModel.isActionViewVisible.
 * The chat and call actions both build the same direct-group request for the two users through
 * CreateGroupUseCase. Each bridges the use case's publisher into LiveData tied to lifecycleOwner
 * and routes every status to view methods for loading, navigation, call options or errors.
 * viewModel.userId must be set before the presenter is built, because the check runs from init.
 */
package com.syvavia.presentation.profile.actions

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.Models.GroupType
import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.group.creategroup.CreateGroupUseCase
import com.syvavia.domain.group.creategroup.CreateGroupUseCaseRequest
import com.syvavia.domain.group.creategroup.CreateGroupUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.presentation.extensions.livedata.observeOnce
import com.syvavia.presentation.extensions.livedata.observeUntil

class ProfileActionPresenter(val view: ProfileActionContract.View,
                             val lifecycleOwner: LifecycleOwner,
                             val resources: Resources,
                             val viewModel: ProfileActionViewModel,
                             val isUserMySelfUseCase: IsUserMySelfUseCase,
                             val createGroupUseCase: CreateGroupUseCase
) : ProfileActionContract.Presenter {

    init {
        // Runs at construction, so userId is read once here; a later change to viewModel.userId is
        // not picked up by this check.
        checkIfUserMySelf()
    }

    private fun checkIfUserMySelf() {
        val request = IsUserMySelfUseCaseRequest(viewModel.userId)
        // fromPublisher subscribes to the use case only while the LiveData has an active observer,
        // so nothing runs until observeOnce attaches with lifecycleOwner.
        val data = LiveDataReactiveStreams.fromPublisher(
                isUserMySelfUseCase.execute(request)
        )

        data.observeOnce(lifecycleOwner, Observer { result ->
            processIsUserMySelfResult(result)
        })
    }

    private fun processIsUserMySelfResult(result: IsUserMySelfUseCaseResult) {
        // Visible only for NOT_MY_SELF; any other status hides the actions. postValue allows this
        // to be called off the main thread, with the value delivered later on it.
        viewModel.isActionViewVisible.postValue(result.status == IsUserMySelfUseCase.Status.NOT_MY_SELF)
    }

    override fun createChatRoom(startConference: Boolean) {
        val groupCreator = getGroupCreator()

        val request = CreateGroupUseCaseRequest(groupCreator)

        val data = LiveDataReactiveStreams.fromPublisher(
                createGroupUseCase.execute(request)
        )

        // startConference is captured by the lambda and is used only when a SUCCESS result leads
        // to a fast-chat room.
        data.observeUntil(2, lifecycleOwner, Observer { result ->
            processChatRoomCreation(result, startConference)
        })
    }

    override fun makeACall() {
        val groupCreator = getGroupCreator()

        val request = CreateGroupUseCaseRequest(groupCreator)

        val data = LiveDataReactiveStreams.fromPublisher(
                createGroupUseCase.execute(request)
        )

        data.observeUntil(2, lifecycleOwner, Observer { result ->
            processCallPreparation(result)
        })
    }

    private fun processChatRoomCreation(result: CreateGroupUseCaseResult, startConference: Boolean) {
        when (result.status) {
            CreateGroupUseCase.Status.LOADING -> {
                view.displayLoading()
            }
            CreateGroupUseCase.Status.SUCCESS -> {
                view.hideLoading()

                // A SUCCESS with null data only hides the loading indicator and navigates nowhere.
                result.data?.let {
                    // Fast-chat group types open the chat room by thread id, passing the
                    // conference flag; every other type opens the workspace by group id.
                    if (GroupType.FAST_CHAT_GROUP_TYPES.contains(it.groupType)) {
                        view.goToChatRoom(it.groupType, it.threadId, startConference)
                    } else {
                        view.goToWorkspace(it.groupId)
                    }
                }
            }
            CreateGroupUseCase.Status.FAIL -> {
                view.hideLoading()
                view.displayActionError()
            }
            else -> {
            }
        }
    }

    private fun processCallPreparation(result: CreateGroupUseCaseResult) {
        when (result.status) {
            CreateGroupUseCase.Status.LOADING -> {
                view.displayLoading()
            }
            CreateGroupUseCase.Status.SUCCESS -> {
                view.hideLoading()

                result.data?.let {
                    // Unlike the chat path, the group type is not checked here; the call options
                    // always receive the group id.
                    view.displayCallOptions(it.groupId)
                }
            }
            CreateGroupUseCase.Status.FAIL -> {
                view.hideLoading()
                view.displayActionError()
            }
            else -> {
            }
        }
    }

    private fun getGroupCreator(): CreateGroup {
        // The profile's user and the logged-in user form the member list of a DIRECT_V2 group, so
        // both actions send identical requests for a given pair of users.
        val initialUserId = viewModel.userId
        val loggedUserId = EkoSharedPreferencesSingleWrapper.myUserId()
        return CreateGroup.builder(GroupType.DIRECT_V2).setUserIds(initialUserId, loggedUserId).build()
    }
}
