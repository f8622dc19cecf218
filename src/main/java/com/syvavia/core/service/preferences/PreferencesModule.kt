/*
 * Dagger module that provides the shared RxSharedPreferences, built once by PreferencesProvider
 * over the application's default SharedPreferences.
 */
package com.syvavia.core.service.preferences

import android.app.Application

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class PreferencesModule {

    @Provides
    @Inject
    fun room(application: Application): RxSharedPreferences = PreferencesProvider.provide(application)

}
