/*
 * Lazily creates one MQTTProduct for the process and returns that same instance on every later
 * call.
 */
package com.syvavia.core.service.mqtt

import android.app.Application

import com.syvavia.service.mqtt.MQTTManager

internal object MQTTProvider {

    @Volatile
    private var product: MQTTProduct? = null

    fun provide(application: Application) =
            product ?: synchronized(this) {
                // Rechecks inside the lock so threads racing past the first null read create only
                // one manager; later application arguments are ignored.
                product ?: create(application).also { product = it }
            }

    private fun create(application: Application) =
            MQTTProduct(MQTTManager(application))

}
