/*
 * Syncs threads by passing the given id straight to ThreadRepository.sync and returning its
 * Completable.
 */
package com.syvavia.domain.thread.single

import com.syvavia.data.thread.repository.ThreadRepository
import io.reactivex.Completable
import javax.inject.Inject

class ThreadSyncUC @Inject constructor(
    private val repository: ThreadRepository
) {
    fun execute(userId: String): Completable {
        return repository.sync(userId)
    }
}
