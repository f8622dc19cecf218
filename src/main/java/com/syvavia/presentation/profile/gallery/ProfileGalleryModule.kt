/*
 * Supplies the gallery screen's view model and presenter to the Dagger component. It takes the
 * fragment and the profile user id through its constructor and draws the use cases from
 * UserDataModule.
 */
package com.syvavia.presentation.profile.gallery

import androidx.lifecycle.ViewModelProviders
import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCase
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(includes = [UserDataModule::class])
class ProfileGalleryModule(val fragment: ProfileGalleryFragment, val userId : String) {

    @Provides
    fun provideViewModel(): ProfileGalleryViewModel {
        // Because the instance comes from the fragment's ViewModelProvider, every request for the
        // same fragment returns the same view model, so the fragment and the presenter share its
        // state.
        return ViewModelProviders.of(fragment).get(ProfileGalleryViewModel::class.java)
    }

    @Provides
    @Inject
    fun providePresenter(
        viewModel: ProfileGalleryViewModel,
        getUserPhotoUseCase: GetUserPhotoUseCase,
        addUserPhotoUseCase : AddUserPhotoUseCase,
        deleteUserPhotoUseCase : DeleteUserPhotoUseCase
    ): ProfileGalleryContract.Presenter {
        // The user id is stored on the shared view model before the presenter is constructed.
        viewModel.userId = userId
        return ProfileGalleryPresenter(
            fragment, fragment.viewLifecycleOwner, viewModel, IsUserMySelfUseCase(), getUserPhotoUseCase, addUserPhotoUseCase, deleteUserPhotoUseCase
        )
    }

}
