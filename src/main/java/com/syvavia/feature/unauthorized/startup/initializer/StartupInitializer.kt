/*
 * Contract for one startup step: a run gate and the work, given a Context.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

interface StartupInitializer {

    fun shouldBeInitialized(): Boolean

    fun initialize(context: Context)
}
