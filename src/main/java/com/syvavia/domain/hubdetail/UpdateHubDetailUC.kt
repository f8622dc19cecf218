/*
 * Sends a hub update with the removed and added user ids, then passes the JSON object from
 * updatePublicHub to repository.save; if the update fails, save never runs.
 */
package com.syvavia.domain.hubdetail

import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepository
import com.syvavia.unlock.model.HubModel
import io.reactivex.Completable

class UpdateHubDetailUC(private val repository: HubDetailRepository) {
    fun execute(hubModel: HubModel, usersRemoved: List<String>, usersAdded: List<String>): Completable {
        return repository.updatePublicHub(hubModel, usersRemoved, usersAdded)
            .flatMapCompletable { jsonObject ->
                repository.save(jsonObject)
            }
    }
}
