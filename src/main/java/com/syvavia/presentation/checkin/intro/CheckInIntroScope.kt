/*
 * Builds the Dagger graph for the check-in intro screen. The component factory binds the
 * Application and the view as instances. The module turns that view and a CheckInIntroDomain from
 * the graph into the presenter. inject then fills the fragment.
 */
package com.syvavia.presentation.checkin.intro

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.data.account.di.AccountDataModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

internal interface CheckInIntroScope {

    @dagger.Module(
        includes = [
            CheckIOModule::class,
            AccountDataModule::class
        ]
    )
    class Module {
        /**
         * The binding has no scope annotation, so each request builds a new presenter.
         */
        @Provides
        @Inject
        fun presenter(
            view: CheckInIntroContract.View,
            domain: CheckInIntroDomain
        ): CheckInIntroContract.Presenter {
            return CheckInIntroPresenter(view, domain)
        }
    }

    @dagger.Component(modules = [Module::class])
    interface Component {
        fun inject(fragment: CheckInIntroFragment)

        @dagger.Component.Factory
        interface Factory {
            // Both arguments are bound as given and are reachable by any binding in this
            // component, such as the presenter's view parameter.
            fun create(
                @BindsInstance application: Application,
                @BindsInstance view: CheckInIntroContract.View
            ): Component
        }
    }
}
