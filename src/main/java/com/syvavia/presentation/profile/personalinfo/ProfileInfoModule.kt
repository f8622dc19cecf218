/*
 * Dagger module that supplies the profile info screen's view model and presenter, with user and
 * network bindings pulled in through the included modules.
 */
package com.syvavia.presentation.profile.personalinfo

import androidx.lifecycle.ViewModelProviders

import com.syvavia.core.domain.external.phone.ExternalPhoneById
import com.syvavia.data.network.di.NetworkDataModule
import com.syvavia.data.user.di.UserDataModule
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [UserDataModule::class, NetworkDataModule::class])
class ProfileInfoModule {

    @Provides
    fun provideViewModel(fragment: ProfileInfoFragment): ProfileInfoViewModel {
        // The view model is scoped to the fragment, so repeated provision for the same fragment
        // gets the same instance.
        return ViewModelProviders.of(fragment)
            .get(ProfileInfoViewModel::class.java)
    }

    @Provides
    @Inject
    fun providePresenter(
        fragment: ProfileInfoFragment,
        viewModel: ProfileInfoViewModel,
        getProfileInfoUseCase: GetProfileInfoUseCase,
        externalPhoneById: ExternalPhoneById,
        userId: String
    ): ProfileInfoContract.Presenter {
        // The user id is set on the view model before the presenter is built, so the presenter can
        // rely on it from the start.
        viewModel.userId = userId
        // Reading viewLifecycleOwner requires the fragment's view to exist when this provider
        // runs.
        return ProfileInfoPresenter(
            fragment,
            fragment.viewLifecycleOwner,
            fragment.resources,
            viewModel,
            getProfileInfoUseCase,
            externalPhoneById
        )
    }

}
