/*
 * Dagger component that joins component data and list bindings and injects them into the component
 * fragment.
 */
package com.syvavia.card.di

import com.syvavia.card.fragment.ComponentFragment
import com.syvavia.card.presenter.ComponentListModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ComponentDataModule::class, ComponentListModule::class])
interface ComponentListComponent {
    fun inject(componentFragment: ComponentFragment)
}
