/*
 * Fetches the default avatar icon with one server request on the IO scheduler.
 */
package com.syvavia.data.avatar.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ServerRequestAction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AvatarRemoteDataStoreImpl : AvatarRemoteDataStore {

    override fun getDefaultIcon(): Single<String> {
        return RxEkoStream
            .send(ServerRequestAction.GET_DEFAULT_AVATAR)
            .map { it.result1.get() as String }
            .subscribeOn(Schedulers.io())
    }
}
