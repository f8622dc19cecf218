/*
 * Removes every member of the given group through the repository's deleteAllMember and reports
 * only completion or error.
 */
package com.syvavia.domain.hubdetail

import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepository
import io.reactivex.Completable

class DeleteHubMemberUC(private val repository: HubDetailRepository) {
    fun execute(groupId: String): Completable = repository.deleteAllMember(groupId)
}
