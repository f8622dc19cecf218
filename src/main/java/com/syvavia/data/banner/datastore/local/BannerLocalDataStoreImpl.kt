/*
 * Stores the banner in Realm and streams it back as a live list of detached copies. The list is
 * emitted again whenever the stored results change.
 */
package com.syvavia.data.banner.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import org.json.JSONObject

class BannerLocalDataStoreImpl : BannerLocalDataStore {

    override fun getAll(): Flowable<List<ChatListBannerData>> {
        // This Realm instance is opened per call and closed when the Flowable terminates
        // or its subscription is cancelled.
        val realm = RealmLogger.getInstance()

        return realm.where(ChatListBannerData::class.java)
            .findAllAsync()
            .asFlowable()
            .map { realm.copyFromRealm(it) }
            .doFinally { realm.close() }
    }

    override fun save(json: JSONObject): Completable =
        EkoRealmTransaction.executeAsCompletable {
            // A fixed _id makes every save create or update the same banner record instead of
            // adding new ones. It also changes the caller's JSONObject.
            json.put("_id", "banner")

            it.createOrUpdateObjectFromJson(ChatListBannerData::class.java, json)
        }
}
