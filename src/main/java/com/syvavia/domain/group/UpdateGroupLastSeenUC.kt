/*
 * Forwards a batch of last-seen update requests to the repository in one call and returns its
 * Completable without any transformation.
 */
package com.syvavia.domain.group

import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.data.group.repository.GroupRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateGroupLastSeenUC @Inject constructor(
    private val groupRepository: GroupRepository
) {

    fun execute(requestList: List<UpdateLastSeenRequest>): Completable {
        return groupRepository.updateLastSeen(requestList)
    }
}
