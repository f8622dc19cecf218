/*
 * Declares a Dagger component that uses CheckIOModule and whose factory takes the Application as a
 * bound instance in order to inject MoreFragment.
 */
package com.syvavia.feature.authorized.more.fragment

import android.app.Application

import com.syvavia.checkin.repository.CheckIOModule

import dagger.BindsInstance

interface MoreFragmentScope {

    @dagger.Component(modules = [CheckIOModule::class])
    interface Component {
        fun inject(moreFragment: MoreFragment)

        @dagger.Component.Factory
        interface Factory {
            fun create(@BindsInstance application: Application): Component
        }
    }
}
