/*
 * Dagger component that joins card data and archive-list bindings and injects them into the
 * archive list fragment.
 */
package com.syvavia.card.di

import com.syvavia.card.fragment.CardArchiveListFragment
import com.syvavia.card.presenter.CardArchiveListModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CardDataModule::class, CardArchiveListModule::class])
interface CardArchiveListComponent {
    fun inject(cardArchiveListFragment: CardArchiveListFragment)
}
