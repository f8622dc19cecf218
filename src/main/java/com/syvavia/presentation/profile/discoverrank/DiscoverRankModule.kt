/*
 * Supplies the rank view model, scoped to the fragment through ViewModelProviders, and a presenter
 * wired to that fragment, its view lifecycle and its resources. DiscoverDataModule is included to
 * provide the use case.
 */
package com.syvavia.presentation.profile.discoverrank

import androidx.lifecycle.ViewModelProviders

import com.syvavia.data.discover.di.DiscoverDataModule
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [DiscoverDataModule::class])
class DiscoverRankModule(
        val fragment: DiscoverRankFragment,
        val userId: String
) {

    @Provides
    fun provideViewModel(): DiscoverRankViewModel = ViewModelProviders.of(fragment).get(DiscoverRankViewModel::class.java)

    @Provides
    @Inject
    fun providePresenter(viewModel: DiscoverRankViewModel, getDiscoverGlobalRankUseCase: GetDiscoverGlobalRankUseCase): DiscoverRankContract.Presenter {
        // The id has to be set before the presenter is constructed, because the presenter's init
        // reads it to build the request.
        viewModel.userId = userId
        return DiscoverRankPresenter(fragment, fragment.viewLifecycleOwner, fragment.resources, viewModel, getDiscoverGlobalRankUseCase)
    }
}
