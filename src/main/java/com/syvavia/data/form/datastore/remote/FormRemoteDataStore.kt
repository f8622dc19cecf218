/*
 * Remote source of the unread form count, delivered as a Single.
 */
package com.syvavia.data.form.datastore.remote

import io.reactivex.Single

interface FormRemoteDataStore {

    fun getUnreadCount(): Single<Int>
}
