/*
 * Dagger wiring for the manager check screen. The component is created with the application and
 * the activity as the view, both bound as instances, and it injects the activity. Its module
 * includes CheckIOModule and builds the presenter from the view and the injectable Domain.
 */
package com.syvavia.presentation.checkin.manager.current

import android.app.Application

import com.syvavia.checkin.repository.CheckIOModule

import dagger.BindsInstance
import dagger.Provides

import javax.inject.Inject

class CheckInManagerCurrentScope {

    @dagger.Component(modules = [Module::class])
    interface Component {

        @dagger.Component.Factory
        interface Factory {

            fun create(@BindsInstance application: Application, @BindsInstance view: CheckInManagerCurrentContract.View): Component
        }

        fun inject(activity: CheckInManagerCurrentActivity)
    }

    @dagger.Module(
        includes = [
            CheckIOModule::class
        ]
    )
    class Module {

        @Provides
        @Inject
        fun presenter(
            view: CheckInManagerCurrentContract.View,
            domain: CheckInManagerCurrentPresenter.Domain
        ): CheckInManagerCurrentContract.Presenter = CheckInManagerCurrentPresenter(view, domain)
    }
}
