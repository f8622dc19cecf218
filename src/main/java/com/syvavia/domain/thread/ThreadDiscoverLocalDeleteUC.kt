package com.syvavia.domain.thread

import com.syvavia.data.thread.repository.ThreadRepository
import com.syvavia.realm.ThreadDBGetter

import io.reactivex.Completable

import javax.inject.Inject

class ThreadDiscoverLocalDeleteUC @Inject constructor(
    private val repository: ThreadRepository
) {
    /**
     * Removes the local topics that match the getter; the server is not asked.
     */
    fun execute(threadDBGetter: ThreadDBGetter): Completable =
        repository.deleteAllDiscoverThreadLocal(threadDBGetter)
}
