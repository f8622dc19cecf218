/*
 * Delegates to the repository to sync one group's settings and completes when the repository's
 * Completable completes.
 */
package com.syvavia.domain.group

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

class GroupSettingsSyncUC @Inject constructor(private val repository: GroupRepository) {
    fun execute(groupId: String): Completable = repository.syncSettings(groupId)
}
