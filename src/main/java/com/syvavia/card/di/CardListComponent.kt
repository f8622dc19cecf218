/*
 * Dagger component that adds user data bindings to card data and card-list bindings, for injecting
 * the card list fragment.
 */
package com.syvavia.card.di

import com.syvavia.card.fragment.CardListFragment
import com.syvavia.card.presenter.CardListModule
import com.syvavia.data.user.di.UserDataModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CardDataModule::class, CardListModule::class, UserDataModule::class])
interface CardListComponent {
    fun inject(cardListFragment: CardListFragment)
}
