/*
 * Asks the repository for a group's users, passing skip and limit through unchanged; only
 * completion or error comes back.
 */
package com.syvavia.domain.hubdetail

import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepository
import io.reactivex.Completable

class GetUserGroupUC(private val repository: HubDetailRepository) {
    fun execute(groupId: String, skip: Int, limit: Int): Completable =
        repository.getUsersGroup(groupId, skip, limit)
}
