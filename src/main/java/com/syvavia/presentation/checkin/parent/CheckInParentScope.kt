/*
 * Dagger wiring for the check-in screen. The factory binds the fragment as the View, together with
 * the Application. Module then combines that View with an injected Domain to build the presenter
 * the fragment receives.
 */
package com.syvavia.presentation.checkin.parent

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.checkin.repository.local.core.CheckIORoomModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInParentScope {

    @dagger.Component(
        modules = [
            CheckInParentScope.Module::class,
            CheckIOModule::class,
            CheckIORoomModule::class
        ]
    )
    interface Component {
        @dagger.Component.Factory
        interface Factory {
            fun create(
                @BindsInstance view: CheckInParentContract.View,
                @BindsInstance application: Application
            ): Component
        }

        fun inject(checkInParentFragment: CheckInParentFragment)
    }

    @dagger.Module
    class Module {
        /**
         * Carries no scope annotation, so each inject call builds a new presenter around the bound
         * view.
         */
        @Provides
        @Inject
        fun presenter(
            view: CheckInParentContract.View,
            domain: CheckInParentPresenter.Domain
        ): CheckInParentContract.Presenter {
            return CheckInParentPresenter(view, domain)
        }
    }
}
