package com.syvavia.data.form.datastore.local

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the count of forms awaiting a decision for the whole process, so every store that the
 * module builds sees the same count.
 */
class FormLocalDataStoreImpl : FormLocalDataStore {

    override fun saveUnreadCount(count: Int): Completable =
        Completable.fromAction { unreadCount.onNext(count) }

    override fun getUnreadCount(): Flowable<Int> =
        unreadCount.toFlowable(BackpressureStrategy.LATEST)

    companion object {
        private val unreadCount = BehaviorSubject.createDefault(0)
    }
}
