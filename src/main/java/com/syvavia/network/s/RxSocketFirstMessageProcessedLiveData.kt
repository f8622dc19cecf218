/*
 * Process-wide LiveData to which RxSocketSystemDataProcessor posts the raw system message after
 * saving it.
 */
package com.syvavia.network.s

import androidx.lifecycle.MutableLiveData

import org.json.JSONObject

object RxSocketFirstMessageProcessedLiveData : MutableLiveData<JSONObject>()
