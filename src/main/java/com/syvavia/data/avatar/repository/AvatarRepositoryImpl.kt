/*
 * Passes default icon requests straight to the remote data store and adds no caching.
 */
package com.syvavia.data.avatar.repository

import com.syvavia.data.avatar.datastore.remote.AvatarRemoteDataStore
import io.reactivex.Single

class AvatarRepositoryImpl(
    private val remote: AvatarRemoteDataStore
) : AvatarRepository {

    override fun getDefaultIcon(): Single<String> = remote.getDefaultIcon()
}
