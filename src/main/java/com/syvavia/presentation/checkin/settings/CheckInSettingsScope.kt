/*
 * Dagger wiring for the check-in settings screen. The component receives the view and Application
 * as bound instances, and the module, which includes CheckIOModule, builds the presenter from that
 * view and an injected Domain.
 */
package com.syvavia.presentation.checkin.settings

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

interface CheckInSettingsScope {

    @dagger.Component(modules = [Module::class])
    interface Component {

        fun inject(fragment : CheckInSettingsFragment)

        @dagger.Component.Factory
        interface Factory {
            fun create(
                @BindsInstance view : CheckInSettingsContract.View,
                @BindsInstance application: Application
            ): Component
        }
    }

    @dagger.Module(includes = [CheckIOModule::class])
    class Module {

        @Inject
        @Provides
        fun presenter(
            view: CheckInSettingsContract.View,
            domain: CheckInSettingsPresenter.Domain
        ) : CheckInSettingsContract.Presenter {
            // Domain comes from its @Inject constructor, so no provider method is needed for it.
            return CheckInSettingsPresenter(view, domain)
        }
    }
}
