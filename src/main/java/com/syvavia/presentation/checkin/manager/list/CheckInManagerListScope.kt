/*
 * Dagger wiring for the share-user list screen. The factory binds the Application and the fragment
 * acting as View, and the module builds the presenter from that View plus a Domain, with
 * CheckIOModule included in the graph.
 */
package com.syvavia.presentation.checkin.manager.list

import android.app.Application
import com.syvavia.checkin.repository.CheckIOModule
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Inject

class CheckInManagerListScope {
    @dagger.Component(modules = [Module::class])
    interface Component {
        fun inject(fragment: CheckInShareUserListFragment)

        @dagger.Component.Factory
        interface Factory {
            // Pass the fragment as view, then call inject on the result, so the presenter gets the
            // same instance that receives its callbacks.
            fun create(
                @BindsInstance application: Application,
                @BindsInstance view: CheckInShareUserListContract.View
            ): Component
        }
    }

    @dagger.Module(includes = [CheckIOModule::class])
    class Module {
        @Provides
        @Inject
        fun presenter(
            view: CheckInShareUserListContract.View,
            domain: CheckInShareUserListPresenter.Domain
        ): CheckInShareUserListContract.Presenter {
            return CheckInShareUserListPresenter(view, domain)
        }
    }
}
