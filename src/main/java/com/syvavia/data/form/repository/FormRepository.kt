package com.syvavia.data.form.repository

import io.reactivex.Completable
import io.reactivex.Flowable

interface FormRepository {

    /**
     * Asks the server for the count and saves it locally.
     */
    fun fetchUnreadCount(): Completable

    fun getUnreadCount(): Flowable<Int>
}
