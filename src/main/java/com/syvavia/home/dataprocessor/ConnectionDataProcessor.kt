/*
 * Handlers that say whether they accept connection JSON, then process it.
 */
package com.syvavia.home.dataprocessor

import org.json.JSONObject

interface ConnectionDataProcessor {
    fun shouldProcessConnectionData(): Boolean

    fun processConnectionData(data: JSONObject)
}
