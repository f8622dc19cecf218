/*
 * A lifecycle-aware receiver for each processed socket entry as JSON.
 */
package com.syvavia.network.s

import com.syvavia.livedata.LifecycleOwnerInterface

import org.json.JSONObject

interface RxSocketDataObserver : LifecycleOwnerInterface {
    fun onSocketEntryDataProcessed(data: JSONObject)
}
