package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.common.crashlytics.CrashlyticsTree
import com.syvavia.common.debug.SecureDebugTree

import timber.log.Timber

class SecureDebugInitializer : StartupInitializer {
    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        // Keeps only CrashlyticsTree from existing trees, then adds SecureDebugTree, so no other
        // planted tree receives logs.
        Timber.forest().forEach {
            if (it !is CrashlyticsTree) {
                Timber.uproot(it)
            }
        }
        Timber.plant(SecureDebugTree())
    }
}
