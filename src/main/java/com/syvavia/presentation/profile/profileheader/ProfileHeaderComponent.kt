/*
 * Dagger component that builds ProfileHeaderModule's bindings as singletons and injects them into
 * ProfileHeaderFragment.
 */
package com.syvavia.presentation.profile.profileheader

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ProfileHeaderModule::class
    ]
)
interface ProfileHeaderComponent {
    fun inject(fragment: ProfileHeaderFragment)
}
