/*
 * Dagger singleton component that builds the ProfileGalleryModule bindings and injects them into
 * the gallery fragment.
 */
package com.syvavia.presentation.profile.gallery

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ProfileGalleryModule::class
    ]
)
interface ProfileGalleryComponent {
    fun inject(fragment: ProfileGalleryFragment)
}
