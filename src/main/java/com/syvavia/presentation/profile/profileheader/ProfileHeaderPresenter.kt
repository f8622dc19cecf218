/*
 * Drives a profile header by asking whether the viewed user is the current user and loading that
 * user's data, then turning both results into LiveData fields on ProfileHeaderViewModel and into
 * calls on the view. Each use case returns a publisher, which is wrapped with
 * LiveDataReactiveStreams.fromPublisher and observed against lifecycleOwner, so results are
 * delivered only while that owner is active. The view model is the shared state: it supplies
 * userId and the pending photo URLs as inputs. It also holds the loaded UserDB, which avatar and
 * cover uploads update after success.
 */
package com.syvavia.presentation.profile.profileheader

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.Models.UserDB
import com.syvavia.contacts.model.Contacts
import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCase
import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCaseRequest
import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCaseResult
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCase
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCaseRequest
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCaseResult
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.getuser.GetUserUseCaseRequest
import com.syvavia.domain.user.getuser.GetUserUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.eko.R
import com.syvavia.presentation.extensions.livedata.observeOnce

class ProfileHeaderPresenter(
    val view: ProfileHeaderContract.View,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val viewModel: ProfileHeaderViewModel,
    val isUserMySelfUseCase: IsUserMySelfUseCase,
    val getUserUseCase: GetUserUseCase,
    val updateAvatarUseCase: UpdateAvatarUseCase,
    val updateCoverPhotoUseCase: UpdateCoverPhotoUseCase
) : ProfileHeaderContract.Presenter {

    /**
     * Runs at construction, so viewModel.userId must already be set by then; both requests start
     * at once and nothing orders their results relative to each other.
     */
    init {
        checkIfUserMySelf()
        getUserData()
    }

    private fun checkIfUserMySelf() =
        with(LiveDataReactiveStreams.fromPublisher(
                isUserMySelfUseCase.execute(IsUserMySelfUseCaseRequest(viewModel.userId)))) {
            observeOnce(lifecycleOwner) {
                processIsUserMySelfResult(it)
            }
        }

    private fun getUserData() =
        with(LiveDataReactiveStreams.fromPublisher(
                getUserUseCase.execute(GetUserUseCaseRequest(viewModel.userId)))) {
            // Plain observe keeps receiving every emission while the owner is active, so later
            // user updates from the publisher refresh the header again.
            observe(lifecycleOwner, Observer {
                processUserData(it)
            })
        }

    private fun processIsUserMySelfResult(result: IsUserMySelfUseCaseResult) {
        // Any status other than IS_MY_SELF, failures included, counts as not-self and turns both
        // edit flags off.
        val bool = result.status == IsUserMySelfUseCase.Status.IS_MY_SELF
        viewModel.isUserMySelf.postValue(bool)
        viewModel.canEditAvatar.postValue(bool)
        viewModel.canEditCoverPhoto.postValue(bool)
    }

    private fun processUserData(result: GetUserUseCaseResult) {
        when (result.status) {
            GetUserUseCase.Status.DATA_FOUND -> {
                // A DATA_FOUND result without a user is dropped without touching the view model or
                // the view.
                val userDB = result.userDB ?: return
                viewModel.userDB = userDB
                // Null names and positions become empty strings, so these LiveData fields never
                // receive null from here.
                viewModel.fullName.postValue(userDB.getFullName(Contacts.getNameSettings()) ?: "")
                viewModel.position.postValue(userDB.position ?: "")
                // Called only after viewModel.userDB has been replaced with the new user.
                view.setAvatar()
                view.setCoverPhoto()
                processBadgeValue(userDB)
            }
            else ->
                return
        }
    }

    private fun processBadgeValue(userDB: UserDB) {
        // Resets the badge to hidden first; postValue dispatches to the main thread later, and a
        // second post before dispatch replaces this one, so for a bot the observer may see only
        // true.
        viewModel.isBadgeVisible.postValue(false)

        if (userDB.isBot) {
            view.setBadge(R.drawable.ic_profile_badge_bot)
            viewModel.isBadgeVisible.postValue(true)
        }
    }

    /**
     * Reads tempAvatarUrl at call time, so the caller must set it first; LOADING results are
     * filtered out, so the result handled is a final status.
     */
    override fun updateAvatar() =
        with(LiveDataReactiveStreams.fromPublisher(
                updateAvatarUseCase.execute(UpdateAvatarUseCaseRequest(viewModel.tempAvatarUrl))
                .filter {
                    it.status != UpdateAvatarUseCase.Status.LOADING
                })) {
            observeOnce(lifecycleOwner) {
                processUpdateAvatarResult(it)
            }
        }

    /**
     * Same flow as updateAvatar, using tempCoverPhotoUrl and the cover photo use case.
     */
    override fun updateCoverPhoto() =
        with(LiveDataReactiveStreams.fromPublisher(
                updateCoverPhotoUseCase.execute(UpdateCoverPhotoUseCaseRequest(viewModel.tempCoverPhotoUrl))
                .filter {
                    it.status != UpdateCoverPhotoUseCase.Status.LOADING
                })) {
            observeOnce(lifecycleOwner) {
                processUpdateCoverPhotoResult(it)
            }
        }

    private fun processUpdateAvatarResult(result: UpdateAvatarUseCaseResult) {
        // Clears the uploading flag whatever the outcome.
        viewModel.isUploadingAvatar.postValue(false)
        when (result.status) {
            UpdateAvatarUseCase.Status.SUCCESS -> {
                // Stores the pending URL before the next line clears it; with no loaded user the
                // store is skipped, but the URL is still cleared and the view still refreshed.
                viewModel.userDB?.setAvatar(viewModel.tempAvatarUrl)
                viewModel.tempAvatarUrl = ""
                view.setAvatar()
            }
            else ->
                view.onUploadAvatarFail()
        }
    }

    private fun processUpdateCoverPhotoResult(result: UpdateCoverPhotoUseCaseResult) {
        viewModel.isUploadingCoverPhoto.postValue(false)
        when (result.status) {
            UpdateCoverPhotoUseCase.Status.SUCCESS -> {
                // Same order as the avatar path: store the URL, then clear it, then refresh the
                // view.
                viewModel.userDB?.setCoverPhoto(viewModel.tempCoverPhotoUrl)
                viewModel.tempCoverPhotoUrl = ""
                view.setCoverPhoto()
            }
            else ->
                view.onUploadCoverPhotoFail()
        }
    }
}
