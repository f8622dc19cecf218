package com.syvavia.domain.thread

import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadDB
import com.syvavia.data.thread.repository.ThreadRepository
import com.syvavia.realm.ThreadDBSingleGetter

import javax.inject.Inject

class ThreadSingleUC @Inject constructor(
    private val repository: ThreadRepository
) {
    // Blocks the calling thread until the lookup finishes; a missing thread or any error gives the
    // Thread.ERROR placeholder instead of throwing.
    fun execute(request: ThreadDBSingleGetter): ThreadDB =
        repository.single(request).onErrorReturnItem(Thread.ERROR).blockingGet()
}
