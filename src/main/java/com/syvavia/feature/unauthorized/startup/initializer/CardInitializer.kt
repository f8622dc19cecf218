/*
 * Startup step that always runs and hands CardApp a newly built EkoCardClient; the Context goes
 * unused.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.card.EkoCardClient
import com.syvavia.cards.extensions.deprecated.CardApp

class CardInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        CardApp.init(EkoCardClient())
    }
}
