/*
 * Dagger wiring for the picker activity. The component factory binds the Application and the
 * contract View as instances. The module pulls in the user-picker and check-in bindings and builds
 * the presenter from the bound view and a Domain. Call inject only after create has received both
 * instances.
 */
package com.syvavia.presentation.checkin.manager.picker.activity

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.presentation.userpicker.UserPickerModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInManagerPickerActivityScope {

    @dagger.Component(modules = [Module::class])
    interface Component {
        fun inject(managerSelectActivity: CheckInManagerPickerActivity)

        @dagger.Component.Factory
        interface Factory {
            // Both arguments become injectable instances, which is how the presenter reaches the
            // activity.
            fun create(
                    @BindsInstance application: Application,
                    @BindsInstance view: CheckInManagerPickerActivityContract.View): Component
        }
    }

    @dagger.Module(includes = [UserPickerModule::class, CheckIOModule::class])
    class Module {

        /**
         * The View given here is the instance bound in create, so the presenter talks to the
         * activity that built the component.
         */
        @Provides @Inject
        fun presenter(view: CheckInManagerPickerActivityContract.View, domain: CheckInManagerPickerActivityPresenter.Domain): CheckInManagerPickerActivityContract
            .Presenter = CheckInManagerPickerActivityPresenter(view, domain)
    }
}
