/*
 * Wraps the repository's pin-chat sync in an injectable use case, returning its Completable with
 * no extra steps.
 */
package com.syvavia.domain.group.multi

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

class PinChatSyncUC @Inject constructor(private val repository: GroupRepository) {
    fun execute() : Completable {
        return repository.syncPinChat()
    }
}
