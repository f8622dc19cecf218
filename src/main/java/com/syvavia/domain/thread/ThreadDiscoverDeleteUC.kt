package com.syvavia.domain.thread

import com.syvavia.data.thread.repository.ThreadRepository

import io.reactivex.Completable

import javax.inject.Inject

class ThreadDiscoverDeleteUC @Inject constructor(
    private val repository: ThreadRepository
) {
    /**
     * Deletes the discover topic on the server; the local thread takes the server's reply.
     */
    fun execute(threadId: String): Completable = repository.deleteDiscoverThread(threadId)
}
