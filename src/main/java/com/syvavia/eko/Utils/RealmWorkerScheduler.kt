package com.syvavia.eko.Utils

import android.os.HandlerThread

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

object RealmWorkerScheduler {
    private val handlerThread = HandlerThread("worker").apply { start() }

    fun rx1(): Scheduler {
        // All calls share one worker thread, so repeated calls do not leave more threads
        // running.
        if (!handlerThread.isAlive) {
            // The shared thread is started when the object is created; its looper is ready
            // only after start.
            handlerThread.start()
        }

        return AndroidSchedulers.from(handlerThread.looper)
    }

    fun rx2(): io.reactivex.Scheduler {
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return io.reactivex.android.schedulers.AndroidSchedulers.from(handlerThread.looper)
    }
}
