package com.syvavia.data.form.datastore.local

import io.reactivex.Completable
import io.reactivex.Flowable

interface FormLocalDataStore {

    fun saveUnreadCount(count: Int): Completable

    /**
     * The last saved count at once, then each newly saved one.
     */
    fun getUnreadCount(): Flowable<Int>
}
