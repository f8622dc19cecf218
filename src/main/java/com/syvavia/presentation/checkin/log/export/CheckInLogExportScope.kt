/*
 * Declares a Dagger component that is created from an Application through its factory, uses
 * CheckIOModule, and injects CheckInLogExportActivity.
 */
package com.syvavia.presentation.checkin.log.export

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance

class CheckInLogExportScope {

    @dagger.Component(modules = [CheckIOModule::class])
    interface Component {
        @dagger.Component.Factory
        interface Factory {
            fun create(@BindsInstance application: Application): Component
        }

        fun inject(activity: CheckInLogExportActivity)
    }
}
