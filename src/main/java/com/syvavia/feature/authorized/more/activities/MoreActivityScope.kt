/*
 * Declares a Dagger component that uses CheckIOModule and whose factory takes the Application as a
 * bound instance in order to inject MoreActivity.
 */
package com.syvavia.feature.authorized.more.activities

import android.app.Application

import com.syvavia.checkin.repository.CheckIOModule

import dagger.BindsInstance

interface MoreActivityScope {

    @dagger.Component(modules = [CheckIOModule::class])
    interface Component {
        fun inject(moreActivity: MoreActivity)

        @dagger.Component.Factory
        interface Factory {
            fun create(@BindsInstance application: Application): Component
        }
    }
}
