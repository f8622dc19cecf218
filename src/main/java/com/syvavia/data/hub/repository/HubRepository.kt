/*
 * Declares hub creation as two reactive calls, public and private, each yielding the server's JSON
 * reply.
 */
package com.syvavia.data.hub.repository

import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONObject

interface HubRepository {
        fun createPublicHub(hubModel: HubModel) : Single<JSONObject>
        fun createPrivateHub(hubModel: HubModel, members : List<String>) : Single<JSONObject>
}
