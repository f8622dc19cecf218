/*
 * Wires the dashboard's dependency graph with Dagger. The component's factory takes the
 * Application and the view, the module turns the view and the domain bundle into a presenter, and
 * inject fills the fragment's fields.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import android.app.Application

import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.data.datetime.di.DateTimeDataModule

import dagger.BindsInstance
import dagger.Provides

import javax.inject.Inject

interface CheckInDashboardScope {

    @dagger.Module(includes = [CheckIOModule::class, DateTimeDataModule::class])
    class Module {

        @Inject
        @Provides
        fun presenter(
            view: CheckInDashboardContract.View,
            domain: CheckInDashboardDomain
        ): CheckInDashboardContract.Presenter = CheckInDashboardPresenter(view, domain)
    }

    @dagger.Component(modules = [Module::class])
    interface Component {

        @dagger.Component.Factory
        interface Factory {
            /**
             * Both arguments are bound as instances, which is how the presenter provider gets its
             * view without any module constructing one.
             */
            fun create(
                @BindsInstance application: Application,
                @BindsInstance view: CheckInDashboardContract.View
            ): Component
        }

        fun inject(fragment: CheckInDashboardFragment)
    }
}
