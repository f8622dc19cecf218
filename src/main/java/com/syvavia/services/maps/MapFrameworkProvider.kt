/*
 * Gives out map frameworks while keeping the concrete implementation hidden behind the
 * MapFramework interface.
 */
package com.syvavia.services.maps

import android.content.Context
import com.syvavia.services.maps.google.GoogleMapFramework
import com.google.android.libraries.places.api.Places

object MapFrameworkProvider {
    /**
     * Always builds the Google implementation, and the callback is optional.
     */
    fun provide(context: Context, callback: MapFramework.Callback? = null): MapFramework =
        GoogleMapFramework(context, callback)

    /**
     * Sets up the Places SDK for the app with the given key.
     */
    fun initialize(applicationContext: Context, apiKey: String) {
        Places.initialize(applicationContext, apiKey)
    }
}
