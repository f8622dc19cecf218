/*
 * Dagger component that fills the profile action fragment's presenter and view model from
 * ProfileActionModule.
 */
package com.syvavia.presentation.profile.actions

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ProfileActionModule::class])
interface ProfileActionComponent {

  fun inject(fragment: ProfileActionFragment)

}
