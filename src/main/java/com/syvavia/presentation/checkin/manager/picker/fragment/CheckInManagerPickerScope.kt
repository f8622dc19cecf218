/*
 * Wires the Dagger dependency graph for the check-in manager picker. A component is created
 * through its factory with the application and both views bound as instances, and it then injects
 * the fragment. Its module pulls in the user-picker and check-in modules and builds the presenter
 * from the bound view and an injected Domain.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.presentation.userpicker.UserPickerContract
import com.syvavia.presentation.userpicker.UserPickerModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInManagerPickerScope {
    @dagger.Component(
        modules = [
            Module::class
        ]
    )
    interface Component {
        fun inject(target: CheckInManagerPickerFragment)

        @dagger.Component.Factory
        interface Factory {
            // All three arguments are bound as instances, so each one must be passed to create
            // before the component can inject the fragment.
            fun create(
                @BindsInstance application: Application,
                @BindsInstance view: CheckInManagerPickerContract.View,
                @BindsInstance userPickerView: UserPickerContract.View,
            ): Component
        }
    }

    @dagger.Module(
        includes = [
            UserPickerModule::class,
            CheckIOModule::class,
        ]
    )
    class Module {
        @Provides
        @Inject
        fun presenter(
            view: CheckInManagerPickerContract.View,
            domain: CheckInManagerPickerPresenter.Domain,
        ): CheckInManagerPickerContract.Presenter {
            // There is no scope annotation here, so each request for the presenter builds a new
            // instance.
            return CheckInManagerPickerPresenter(view, domain)
        }
    }
}
