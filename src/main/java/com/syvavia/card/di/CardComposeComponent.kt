/*
 * Dagger component over card data bindings only, exposing no methods.
 */
package com.syvavia.card.di

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [CardDataModule::class])
interface CardComposeComponent
