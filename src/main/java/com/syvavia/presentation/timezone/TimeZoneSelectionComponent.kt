/*
 * Dagger component that fills the fragment's injected fields from TimeZoneSelectionModule.
 */
package com.syvavia.presentation.timezone

import dagger.Component

@Component(modules = [TimeZoneSelectionModule::class])
interface TimeZoneSelectionComponent {
    fun inject(fragment: TimeZoneSelectionFragment)
}
