/*
 * Drives the profile photo gallery by turning each use case's publisher into LiveData tied to
 * lifecycleOwner, then translating the statuses it emits into flags and items on the shared
 * ProfileGalleryViewModel, or into view callbacks when something fails. Construction at once
 * checks whether the profile is the current user's and loads its photos, both keyed on
 * viewModel.userId, so that id must be set before the presenter is built. addPhoto and deletePhoto
 * are the view's entry points, and on success each reloads the photos, so the gallery refreshes
 * from the source rather than being patched locally. The only mutable state is photosLiveData,
 * kept so that a reload can detach the previous photos observer.
 */
package com.syvavia.presentation.profile.gallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams.fromPublisher
import androidx.lifecycle.Observer
import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCase
import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCaseRequest
import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCaseResult
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCase
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCaseRequest
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCase
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCaseRequest
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCaseResult
import com.syvavia.presentation.extensions.livedata.observeOnce
import com.syvavia.presentation.extensions.livedata.observeUntil

/**
 * Every observer is registered against lifecycleOwner, so LiveData stops delivering once that
 * owner is destroyed.
 */
class ProfileGalleryPresenter(val view: ProfileGalleryContract.View,
                              val lifecycleOwner: LifecycleOwner,
                              val viewModel: ProfileGalleryViewModel,
                              val isUserMySelfUseCase: IsUserMySelfUseCase,
                              val getUserPhotoUseCase: GetUserPhotoUseCase,
                              val addUserPhotoUseCase: AddUserPhotoUseCase,
                              val deleteUserPhotoUseCase: DeleteUserPhotoUseCase) : ProfileGalleryContract.Presenter {

    /**
     * Null until the first getUserPhotos call in init, and after that always the photos stream
     * most recently subscribed.
     */
    private var photosLiveData: LiveData<GetUserPhotoUseCaseResult>? = null

    init {
        checkIfUserMySelf()
        getUserPhotos()
    }

    private fun checkIfUserMySelf() {
        val request = IsUserMySelfUseCaseRequest(userId = viewModel.userId)
        // fromPublisher subscribes to the publisher only while the LiveData has an active
        // observer, so nothing runs before the owner is started.
        val resultLiveData = fromPublisher(isUserMySelfUseCase.execute(request))
        resultLiveData.observeOnce(lifecycleOwner, Observer(this::processIsUserMySelfResult))
    }

    private fun getUserPhotos() {
        val request = GetUserPhotoUseCaseRequest(userId = viewModel.userId)
        val resultLiveData = fromPublisher(getUserPhotoUseCase.execute(request))
        // Observed for the whole lifecycle, not once, so LOADING and later updates keep arriving;
        // add and delete call this again, which replaces the previous observer.
        photosLiveData?.removeObservers(lifecycleOwner)
        photosLiveData = resultLiveData
        resultLiveData.observe(lifecycleOwner, Observer(this::processGetUserPhotoResult))
    }

    override fun addPhoto(imageUrl: String) {
        val request = AddUserPhotoUseCaseRequest(imageUrl = imageUrl)
        val resultLiveData = fromPublisher(addUserPhotoUseCase.execute(request))
        // observeUntil is given a count of 2, and processAddPhotoResult handles a LOADING status
        // followed by SUCCESS or FAIL.
        resultLiveData.observeUntil(until = 2, lifecycleOwner = lifecycleOwner, observer = Observer(this::processAddPhotoResult))
    }

    override fun deletePhoto(imageId: String) {
        val request = DeleteUserPhotoUseCaseRequest(imageId = imageId)
        val resultLiveData = fromPublisher(deleteUserPhotoUseCase.execute(request))
        resultLiveData.observeUntil(until = 2, lifecycleOwner = lifecycleOwner, observer = Observer(this::processDeletePhotoResult))
    }

    private fun processIsUserMySelfResult(result: IsUserMySelfUseCaseResult) {
        // Any other status, including a failed lookup, counts as not the current user.
        viewModel.isUserMySelf.postValue(result.status == IsUserMySelfUseCase.Status.IS_MY_SELF)
    }

    private fun processGetUserPhotoResult(result: GetUserPhotoUseCaseResult) {
        when (result.status) {
            GetUserPhotoUseCase.Status.LOADING -> {
                // Clears an earlier not-found error so a reload does not keep showing it.
                viewModel.hasError.postValue(false)
                viewModel.isFetching.postValue(true)
            }
            GetUserPhotoUseCase.Status.DATA_FOUND -> {
                viewModel.isFetching.postValue(false)
                // Show at most six photos
                val list = if (result.userPhotos.size > 6) result.userPhotos.subList(0, 6) else result.userPhotos
                // For example, 9 photos are cut by subList(0, 6) to indices 0 to 5, while 4 photos
                // pass through unchanged, and the result is mapped into a new mutable list.
                viewModel.items.value = ProfileGalleryItemMapper.mapList(list).toMutableList()
            }
            GetUserPhotoUseCase.Status.DATA_NOT_FOUND -> {
                viewModel.isFetching.postValue(false)
                // Empties the gallery so that photos from an earlier load do not remain, then
                // raises the error flag and tells the view.
                viewModel.items.value = mutableListOf()
                if (viewModel.items.value!!.isEmpty()) {
                    viewModel.hasError.postValue(true)
                    view.onPhotoNotFound()
                }
            }
            else -> {
            }
        }
    }

    private fun processAddPhotoResult(result: AddUserPhotoUseCaseResult) {
        when (result.status) {
            AddUserPhotoUseCase.Status.LOADING -> {
                // Uploads use their own flag, kept apart from isFetching.
                viewModel.isUploading.postValue(true)
            }
            AddUserPhotoUseCase.Status.SUCCESS -> {
                viewModel.isUploading.postValue(false)
                // getUserPhotos swaps in a new photos observer, and its LOADING status resets
                // hasError and raises isFetching again.
                getUserPhotos()
            }
            AddUserPhotoUseCase.Status.FAIL -> {
                viewModel.isUploading.postValue(false)
                view.onAddPhotoFail()
            }
            else -> {
            }
        }
    }

    private fun processDeletePhotoResult(result: DeleteUserPhotoUseCaseResult) {
        when (result.status) {
            DeleteUserPhotoUseCase.Status.LOADING -> {
                // Deleting reuses isFetching rather than isUploading, so its progress shows like a
                // fetch.
                viewModel.isFetching.postValue(true)
            }
            DeleteUserPhotoUseCase.Status.SUCCESS -> {
                viewModel.isFetching.postValue(false)
                getUserPhotos()
            }
            DeleteUserPhotoUseCase.Status.FAIL -> {
                viewModel.isFetching.postValue(false)
                // On failure, items stay as they were and only the view is told.
                view.onDeletePhotoFail()
            }
            else -> {
            }
        }
    }

}
