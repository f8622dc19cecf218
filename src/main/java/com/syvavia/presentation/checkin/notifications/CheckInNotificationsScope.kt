/*
 * Declares the Dagger graph for the notifications screen and injects into
 * CheckInNotificationsFragment. The factory binds the Application and the View as instances. The
 * module pulls in CheckIOModule and provides the presenter from that view plus a Domain built
 * through its @Inject constructor.
 */
package com.syvavia.presentation.checkin.notifications

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInNotificationsScope {

    @dagger.Component(
        modules = [
            CheckInNotificationsScope.Module::class
        ]
    )
    interface Component {
        @dagger.Component.Factory
        interface Factory {
            fun create(
                @BindsInstance application: Application,
                @BindsInstance view: CheckInNotificationsContract.View
            ): Component
        }

        fun inject(checkInNotificationsFragment: CheckInNotificationsFragment)
    }


    @dagger.Module(
        includes = [CheckIOModule::class]
    )
    class Module {
        @Provides
        @Inject
        fun presenter(
            view: CheckInNotificationsContract.View,
            domain: CheckInNotificationsPresenter.Domain
        ): CheckInNotificationsContract.Presenter {
            // Exposes the concrete presenter only as the Contract.Presenter interface.
            return CheckInNotificationsPresenter(view, domain)
        }
    }

}
