/*
 * A Dagger module that builds the commendation screen's presenter for one fragment and one user
 * id, and also pulls in the bindings from CommendationDataModule. The view model comes from
 * ViewModelProviders scoped to the fragment, so the same instance is returned while that fragment
 * lives. Only the two commendation use cases are injected, while IsUserMySelfUseCase is created
 * directly.
 */
package com.syvavia.presentation.profile.commendation

import androidx.lifecycle.ViewModelProviders

import com.syvavia.data.commendation.di.CommendationDataModule
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [CommendationDataModule::class])
class ProfileCommendationModule(val fragment: ProfileCommendationFragment,
                                val userId: String) {
    @Provides
    fun provideViewModel(): ProfileCommendationViewModel {
        return ViewModelProviders.of(fragment).get(ProfileCommendationViewModel::class.java)
    }

    @Provides
    @Inject
    fun providePresenter(
        viewModel: ProfileCommendationViewModel,
        getCommendationStatusUseCase: GetCommendationStatusUseCase,
        getCommendationPointsUseCase: GetCommendationPointsUseCase): ProfileCommendationContract.Presenter {
        // This has to happen before the presenter is constructed, because the presenter's init
        // starts requests that read viewModel.userId.
        viewModel.userId = userId

        // The fragment must implement ProfileCommendationContract.View, or this cast throws
        // ClassCastException.
        return ProfileCommendationPresenter(
            fragment as ProfileCommendationContract.View,
            fragment.viewLifecycleOwner,
            fragment.resources,
            viewModel,
            IsUserMySelfUseCase(),
            getCommendationStatusUseCase,
            getCommendationPointsUseCase
        )
    }
}
