package com.syvavia.domain.thread

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.syvavia.domain.thread.worker.ThreadMarkReadWorker
import com.syvavia.domain.thread.worker.ThreadWorker

class ThreadMarkReadUC {
    /**
     * Hands the read marker to ThreadMarkReadWorker, so it reaches the server even when the
     * connection comes back only later.
     */
    fun execute(threadId: String, messageId: String) {
        val data = Data.Builder()
            .putString(ThreadWorker.thread_id_key, threadId)
            .putString(ThreadWorker.message_id_key, messageId)
            .build()
        val request = OneTimeWorkRequest.Builder(ThreadMarkReadWorker::class.java)
            .setInputData(data)
            .build()
        WorkManager.getInstance().enqueue(request)
    }
}
