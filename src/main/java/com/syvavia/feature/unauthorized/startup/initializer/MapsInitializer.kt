/*
 * Startup step that always runs and starts MapFrameworkProvider with the Context and the maps key
 * read from string resources.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.eko.R
import com.syvavia.services.maps.MapFrameworkProvider

class MapsInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        MapFrameworkProvider.initialize(context, context.getString(R.string.google_maps_key))
    }
}
