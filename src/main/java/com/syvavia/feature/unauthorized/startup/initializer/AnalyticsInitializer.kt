/*
 * Startup step that always runs and hands the Context to EkoAnalytics so analytics is set up.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.App.EkoAnalytics

class AnalyticsInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }


    override fun initialize(context: Context) {
        EkoAnalytics.initialize(context)

    }
}
