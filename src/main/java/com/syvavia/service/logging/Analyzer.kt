/*
 * Binds a Context to analytics reporting so callers pass it only once, at creation. Every Analyzer
 * forwards its events to the single FirebaseService held in the companion.
 */
package com.syvavia.service.logging

import android.content.Context
import android.os.Bundle

class Analyzer private constructor(private val context: Context) {
    fun report(key: String, bundle: Bundle) {
        Analyzer.service.report(context, key, bundle)
    }

    companion object Service {
        /**
         * Created once, when the companion is initialised, and shared by all Analyzer instances.
         */
        private val service: AnalyticsService =
            FirebaseService()

        fun with(context: Context): Analyzer {
            return Analyzer(context)
        }
    }
}
