/*
 * Defines the remote source for hub creation; the private variant also takes a list of member
 * strings.
 */
package com.syvavia.data.hub.repository.datastore.remote

import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONObject

interface HubRemoteDataStore {
                fun createPublicHub(hubModel: HubModel) : Single<JSONObject>
                fun createPrivateHub(hubModel: HubModel, members : List<String>) : Single<JSONObject>
}
