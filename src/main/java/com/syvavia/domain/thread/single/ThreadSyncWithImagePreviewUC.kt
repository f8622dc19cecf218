/*
 * Delegates to ThreadRepository.syncWithImagePreview, passing the id and image preview length
 * through and returning its Completable unchanged.
 */
package com.syvavia.domain.thread.single

import com.syvavia.data.thread.repository.ThreadRepository
import io.reactivex.Completable
import javax.inject.Inject

class ThreadSyncWithImagePreviewUC @Inject constructor(
    private val repository: ThreadRepository
) {
    fun execute(userId: String, imagePreviewLength: Int): Completable {
        return repository.syncWithImagePreview(userId, imagePreviewLength)
    }
}
