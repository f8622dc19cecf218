/*
 * Singleton-scoped Dagger component that wires FavoriteContactsModule around a View supplied at
 * creation, then injects FavoriteContactsFragment; each created component keeps its own
 * singletons.
 */
package com.syvavia.contacts

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FavoriteContactsModule::class])
interface FavoriteContactsComponent {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance view: FavoriteContactsContract.View): FavoriteContactsComponent
    }

    fun inject(view: FavoriteContactsFragment)
}
