package com.syvavia.domain.thread

import com.syvavia.data.thread.repository.ThreadRepository
import com.syvavia.realm.ThreadDBGetter

import io.reactivex.Completable

import javax.inject.Inject

class ThreadDiscoverSyncUC @Inject constructor(
    private val repository: ThreadRepository
) {
    /**
     * Fetches one page of discover topics and saves it; with clearData the local topics of the
     * getter are removed first.
     */
    fun execute(
        threadDBGetter: ThreadDBGetter,
        queryParams: Map<String, String>,
        optionParams: Map<String, Any>,
        clearData: Boolean
    ): Completable = repository.syncDiscoverThreads(threadDBGetter, queryParams, optionParams, clearData)
}
