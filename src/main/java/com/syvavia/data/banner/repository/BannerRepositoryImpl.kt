/*
 * Reads banners only from the local store. sync fetches the server copy and saves it locally, and
 * getAll subscribers then receive the change.
 */
package com.syvavia.data.banner.repository

import com.syvavia.data.banner.datastore.local.BannerLocalDataStore
import com.syvavia.data.banner.datastore.remote.BannerRemoteDataStore
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(
    private val local: BannerLocalDataStore,
    private val remote: BannerRemoteDataStore
) : BannerRepository {

    override fun getAll(): Flowable<List<ChatListBannerData>> = local.getAll()

    /**
     * If the remote Single fails, flatMapCompletable passes the error on and nothing is saved.
     */
    override fun sync(): Completable = remote.getAll().flatMapCompletable { local.save(it) }
}
