/*
 * Dagger component that combines card data with base card-list bindings and injects the base list
 * fragment.
 */
package com.syvavia.card.di

import com.syvavia.card.fragment.CardListBaseFragment
import com.syvavia.card.presenter.CardListBaseModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CardDataModule::class, CardListBaseModule::class])
interface CardListBaseComponent {
    fun inject(cardListBaseFragment: CardListBaseFragment)

}
