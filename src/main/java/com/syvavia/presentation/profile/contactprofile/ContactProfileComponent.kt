/*
 * Dagger component that injects the presenter and view model into ContactProfileActivity through
 * ContactProfileActivityModule.
 */
package com.syvavia.presentation.profile.contactprofile

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ContactProfileActivityModule::class
])
interface ContactProfileComponent {
    fun inject(activity: ContactProfileActivity?)
}
