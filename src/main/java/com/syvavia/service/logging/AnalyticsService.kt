/*
 * Defines how a named analytics event and its Bundle of parameters are sent.
 */
package com.syvavia.service.logging

import android.content.Context
import android.os.Bundle

interface AnalyticsService {
    fun report(context: Context, key: String, bundle: Bundle)
}
