/*
 * Sets up Dagger for the direct-report list screen. The factory binds the Application and the
 * screen's View as instances, and the module includes CheckIOModule. Injecting the fragment gives
 * it a presenter built from that View and a Domain.
 */
package com.syvavia.presentation.checkin.reports

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInDirectReportListScope {

    @dagger.Component(modules = [(CheckInDirectReportListScope.Module::class)])
    interface Component {

        fun inject(fragment: CheckInDirectReportListFragment)

        @dagger.Component.Factory
        interface Factory {
            // Both values are bound at creation, so a component must be created with the live view
            // before inject is called.
            fun create(@BindsInstance application: Application,
                       @BindsInstance view: CheckInDirectReportListContract.View
            ): Component
        }
    }

    @dagger.Module(includes = [(CheckIOModule::class)])
    class Module {

        @Provides
        @Inject
        fun presenter(view: CheckInDirectReportListContract.View, domain: CheckInDirectReportListPresenter.Domain): CheckInDirectReportListContract.Presenter {
            return CheckInDirectReportListPresenter(view, domain)
        }
    }
}
