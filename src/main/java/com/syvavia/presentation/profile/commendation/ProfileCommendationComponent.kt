/*
 * Singleton Dagger component that fills the fragment's injected fields from
 * ProfileCommendationModule.
 */
package com.syvavia.presentation.profile.commendation

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(ProfileCommendationModule::class)])
interface ProfileCommendationComponent{

    fun inject(fragment: ProfileCommendationFragment)
}
