/*
 * Dagger wiring for the check-in log screen. The component factory binds the Application and the
 * view as instances. The module, which includes CheckIOModule, builds the presenter from that view
 * and an injected Domain for CheckInLogFragment.
 */
package com.syvavia.presentation.checkin.log

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInLogScope {

    @dagger.Component(modules = [Module::class])
    interface Component {

        fun inject(fragment: CheckInLogFragment)

        @dagger.Component.Factory
        interface Factory {
            fun create(@BindsInstance application: Application,
                       @BindsInstance view: CheckInLogContract.View)
                    : Component
        }

    }

    @dagger.Module(includes = [CheckIOModule::class])
    class Module {
        @Provides
        @Inject
        fun presenter(view: CheckInLogContract.View,
                      domain: CheckInLogPresenter.Domain)
                : CheckInLogContract.Presenter = CheckInLogPresenter(view, domain)
    }

}
