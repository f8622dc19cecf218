/*
 * Declares a Dagger component that combines CheckIOModule and UserDataModule and takes the
 * Application as a bound instance in order to inject MoreFragmentV2.
 */
package com.syvavia.feature.authorized.more.fragment

import android.app.Application

import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.data.user.di.UserDataModule

import dagger.BindsInstance

interface MoreFragmentV2Scope {

    @dagger.Component(modules = [CheckIOModule::class, UserDataModule::class])
    interface Component {
        fun inject(moreFragment: MoreFragmentV2)

        @dagger.Component.Factory
        interface Factory {
            fun create(@BindsInstance application: Application): Component
        }
    }
}
