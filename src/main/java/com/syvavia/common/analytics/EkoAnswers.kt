/*
 * Sends a custom analytics event, made of a key and a Bundle, to Analyzer.Service for Eko.get().
 */
package com.syvavia.common.analytics

import android.os.Bundle

import com.syvavia.App.Eko
import com.syvavia.service.logging.Analyzer

object EkoAnswers {

    fun logCustom(key: String, bundle: Bundle) {
        Analyzer.Service.with(Eko.get()).report(key, bundle)
    }

}
