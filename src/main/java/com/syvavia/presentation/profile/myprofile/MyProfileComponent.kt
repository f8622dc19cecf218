/*
 * Dagger singleton component that fills MyProfileFragment's injected fields from MyProfileModule.
 */
package com.syvavia.presentation.profile.myprofile

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [MyProfileModule::class])
interface MyProfileComponent {

    fun inject(fragment: MyProfileFragment)
}
