/*
 * Banner access, split into reading the cached list and a sync that refreshes it from the server.
 */
package com.syvavia.data.banner.repository

import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Completable
import io.reactivex.Flowable

interface BannerRepository {

    fun getAll(): Flowable<List<ChatListBannerData>>

    fun sync(): Completable
}
