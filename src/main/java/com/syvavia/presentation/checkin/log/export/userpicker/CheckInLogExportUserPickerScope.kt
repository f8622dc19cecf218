/*
 * Declares a Dagger component, built from CheckIOModule through its Factory, that injects
 * CheckInLogExportUserPickerFragment.
 */
package com.syvavia.presentation.checkin.log.export.userpicker

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance

class CheckInLogExportUserPickerScope {

    @dagger.Component(modules = [CheckIOModule::class])
    interface Component {

        fun inject(fragment: CheckInLogExportUserPickerFragment)

        @dagger.Component.Factory
        interface Factory {
            // The Application passed here is bound into the graph and can be injected like any
            // provided type.
            fun create(@BindsInstance application: Application): Component
        }
    }
}
