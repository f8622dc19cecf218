/*
 * Remote source that emits the default avatar icon as one string.
 */
package com.syvavia.data.avatar.datastore.remote

import io.reactivex.Single

interface AvatarRemoteDataStore {

    fun getDefaultIcon(): Single<String>
}
