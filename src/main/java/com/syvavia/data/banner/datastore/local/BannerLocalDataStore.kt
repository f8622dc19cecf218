/*
 * Local banner cache that saves raw server JSON through Saveable and streams the stored banners as
 * plain lists.
 */
package com.syvavia.data.banner.datastore.local

import com.syvavia.data.Saveable
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.reactivex.Flowable
import org.json.JSONObject

interface BannerLocalDataStore : Saveable<JSONObject> {

    fun getAll(): Flowable<List<ChatListBannerData>>
}
