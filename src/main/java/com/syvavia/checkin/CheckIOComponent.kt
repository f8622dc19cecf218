/*
 * Dagger component that builds the CheckIOModule graph with the Application bound at creation and
 * injects CheckIOManager.
 */
package com.syvavia.checkin

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Component

@Component(modules = [CheckIOModule::class])
interface CheckIOComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): CheckIOComponent
    }

    fun inject(manager: CheckIOManager)
}
