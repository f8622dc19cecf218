package com.syvavia.eko.Utils

import android.os.HandlerThread

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

object RealmWorkerScheduler {
    fun rx1(): Scheduler {
        // Each call starts a new thread that is never quit, so repeated calls leave more threads
        // running.
        val handlerThread = HandlerThread("worker")
        if (!handlerThread.isAlive) {
            // A new HandlerThread is never alive, so this always starts it; its looper is ready
            // only after start.
            handlerThread.start()
        }

        return AndroidSchedulers.from(handlerThread.looper)
    }

    fun rx2(): io.reactivex.Scheduler {
        val handlerThread = HandlerThread("worker")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return io.reactivex.android.schedulers.AndroidSchedulers.from(handlerThread.looper)
    }
}
