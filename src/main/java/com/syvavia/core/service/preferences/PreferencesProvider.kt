/*
 * Lazily wraps the application's default SharedPreferences in a single RxSharedPreferences, cached
 * in a volatile field with double-checked locking.
 */
package com.syvavia.core.service.preferences

import android.app.Application
import android.preference.PreferenceManager

import com.f2prateek.rx.preferences2.RxSharedPreferences

@Suppress("MemberVisibilityCanBePrivate")
internal object PreferencesProvider {

    @Volatile
    private var prefs: RxSharedPreferences? = null

    fun provide(application: Application) =
            prefs ?: synchronized(this) {
                // The second null check inside the lock stops concurrent first callers from each
                // creating a wrapper.
                prefs ?: create(application).also { prefs = it }
            }

    private fun create(application: Application) = RxSharedPreferences.create(
            PreferenceManager.getDefaultSharedPreferences(application)
    )

}
