/*
 * Forwards a group sync for a user id to the repository. It returns the repository's Completable
 * unchanged and adds no scheduling or error handling.
 */
package com.syvavia.domain.group.single

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

class GroupSyncUC
@Inject constructor(
    private val repository: GroupRepository
) {
    fun execute(userId: String): Completable = repository.sync(userId)
}
