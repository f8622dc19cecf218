/*
 * Declares the two hub-creation calls; only the private one takes member ids.
 */
package com.syvavia.unlock.hub.viewmodel

import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONObject

interface HubViewModelContact {
    fun createPublicHub(hubModel: HubModel): Single<JSONObject>
    fun createPrivateHub(hubModel: HubModel, members: List<String>): Single<JSONObject>
}
