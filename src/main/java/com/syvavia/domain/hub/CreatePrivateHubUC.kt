/*
 * Creates a private hub with its members through the repository; a null Single from the repository
 * becomes one that emits an empty JSONObject.
 */
package com.syvavia.domain.hub

import com.syvavia.data.hub.repository.HubRepository
import com.syvavia.unlock.model.HubModel
import io.reactivex.Single
import org.json.JSONObject

class CreatePrivateHubUC(private val repository: HubRepository) {
    fun execute(hubModel: HubModel, members: List<String>): Single<JSONObject> =
        repository.createPrivateHub(hubModel, members)
            ?: Single.just(JSONObject())
}
