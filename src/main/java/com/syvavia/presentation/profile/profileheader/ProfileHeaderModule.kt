/*
 * Dagger module that supplies the header's view model and presenter, built from the fragment and
 * user id given to its constructor. User use cases come from the included UserDataModule, and the
 * presenter shares the fragment-scoped view model.
 */
package com.syvavia.presentation.profile.profileheader

import androidx.lifecycle.ViewModelProviders

import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCase
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCase
import com.syvavia.domain.user.getuser.GetUserUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [UserDataModule::class])
class ProfileHeaderModule(
    val fragment: ProfileHeaderFragment,
    val userId: String
) {

    @Provides
    fun provideViewModel(): ProfileHeaderViewModel {
        // Scoped to the fragment, so each call in the same fragment returns the same instance,
        // which is retained across configuration changes.
        return ViewModelProviders.of(fragment).get(ProfileHeaderViewModel::class.java)
    }

    @Provides
    @Inject
    fun providePresenter(
        viewModel: ProfileHeaderViewModel,
        getUserUseCase: GetUserUseCase,
        updateAvatarUseCase: UpdateAvatarUseCase,
        updateCoverPhotoUseCase: UpdateCoverPhotoUseCase
    ): ProfileHeaderContract.Presenter {

        // Writing the id here means it is set during the inject() call in onCreateView.
        viewModel.userId = userId

        // The fragment serves as the View, and IsUserMySelfUseCase is constructed directly rather
        // than injected.
        return ProfileHeaderPresenter(
            fragment,
            fragment.viewLifecycleOwner,
            fragment.resources,
            viewModel,
            IsUserMySelfUseCase(),
            getUserUseCase,
            updateAvatarUseCase,
            updateCoverPhotoUseCase
        )
    }
}
