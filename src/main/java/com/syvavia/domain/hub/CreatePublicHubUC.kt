/*
 * Creates a public hub through the repository; a null Single from it is replaced by one that emits
 * an empty JSONObject.
 */
package com.syvavia.domain.hub

import com.syvavia.data.hub.repository.HubRepository
import com.syvavia.unlock.model.HubModel
import io.reactivex.Single
import org.json.JSONObject

class CreatePublicHubUC(private val repository: HubRepository) {
    fun execute(hubModel: HubModel): Single<JSONObject> =
        repository.createPublicHub(hubModel) ?: Single.just(JSONObject())
}
