/*
 * Supplies the time-zone screen's view model and presenter for TimeZoneSelectionComponent, taking
 * the use case from the included TimeZoneDataModule. Both providers rely on the fragment passed to
 * the constructor.
 */
package com.syvavia.presentation.timezone

import androidx.lifecycle.ViewModelProviders

import com.syvavia.data.timezone.di.TimeZoneDataModule
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [TimeZoneDataModule::class])
class TimeZoneSelectionModule constructor(
        val fragment: TimeZoneSelectionFragment)  {

    /**
     * The view model comes from the fragment's ViewModelProvider, so the fragment and its
     * presenter receive the same instance.
     */
    @Provides
    fun provideViewModel(): TimeZoneSelectionViewModel =
            ViewModelProviders.of(fragment).get(TimeZoneSelectionViewModel::class.java)

    /**
     * The presenter receives the fragment as its view and also gets the fragment's
     * viewLifecycleOwner.
     */
    @Provides
    @Inject
    fun providePresenter(viewModel: TimeZoneSelectionViewModel,
                         getAvailableTimeZonesUC: GetAvailableTimeZonesUC
    ): TimeZoneSelectionContract.Presenter =
            TimeZoneSelectionPresenter(
                    fragment,
                    fragment.viewLifecycleOwner,
                    viewModel,
                    getAvailableTimeZonesUC)

}
