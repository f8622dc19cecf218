/*
 * Applies a banner push event to the local Realm store in three optional steps read from its JSON:
 * upsert banners, delete banners by id, then set positions from an ordered id list. Each step runs
 * only when its key is present. All of them write through the realm they are handed, so the caller
 * must already hold a write transaction.
 */
package com.syvavia.enqueue

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject

class EnqueueBannerConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_BANNER
    }

    /**
     * The order matters: a banner that is both upserted and removed in one event ends up deleted,
     * and reordering runs last so positions apply to what remains.
     */
    override fun consume(realm: Realm, event: TempLiveEventData) {

        if (event.jsonResult().has("bannersToUpdate")) {
            val bannersToUpdate = event.jsonResult().getJSONArray("bannersToUpdate")
            updateBanners(realm, bannersToUpdate)
        }

        if (event.jsonResult().has("bannerToRemoveIds")) {
            val bannerToRemoveIds = event.jsonResult().getJSONArray("bannerToRemoveIds")
            removeBanners(realm, bannerToRemoveIds)
        }

        if (event.jsonResult().has("orderedIds")) {
            val orderedIds = event.jsonResult().getJSONArray("orderedIds")
            reorderBanners(realm, orderedIds)
        }
    }

    /**
     * Nothing is written if the container record with _id "banner" is missing. Ids already in its
     * list are updated in place; others are created and appended. The container's lastLocalUpdated
     * is stamped with the current time on each pass of the loop.
     */
    private fun updateBanners(realm: Realm, bannersToUpdate: JSONArray) {
        val managedBannerContainer = realm.where(ChatListBannerData::class.java)
            .equalTo("_id", "banner")
            .findFirst() ?: return

        for (i in 0 until bannersToUpdate.length()) {

            val managedUpdatingBanner = bannersToUpdate.getJSONObject(i)
            val bannerId = managedUpdatingBanner.getString("_id")

            if (isBannerExist(bannerId, managedBannerContainer)) {
                updateBanner(realm, managedUpdatingBanner)
            } else {
                addBanner(realm, managedBannerContainer, bannerId, managedUpdatingBanner)
            }

            managedBannerContainer.lastLocalUpdated = System.currentTimeMillis()
        }
    }

    /**
     * Looks only at the container's list, not the whole banner table; a null list counts as no
     * match.
     */
    private fun isBannerExist(bannerId: String, managedBannerContainer: ChatListBannerData): Boolean {
        var isBannerExist = false
        managedBannerContainer.banner?.forEach {
            if (it._id == bannerId) {
                isBannerExist = true
            }
        }
        return isBannerExist
    }

    private fun updateBanner(realm: Realm, bannerDTO: JSONObject) {
        realm.createOrUpdateObjectFromJson(ChatListBanner::class.java, bannerDTO)
    }

    private fun addBanner(
        realm: Realm,
        managedBannerContainer: ChatListBannerData,
        bannerId: String,
        managedUpdatingBanner: JSONObject
    ) {
        // The object is created with its key first so a managed instance exists to append; the
        // JSON then fills in its remaining fields.
        val createBannerObject = realm.createObject(ChatListBanner::class.java, bannerId)
        realm.createOrUpdateObjectFromJson(ChatListBanner::class.java, managedUpdatingBanner)
        managedBannerContainer.banner?.add(createBannerObject)
    }

    /**
     * Positions are 1-based by list index: for ["a","b","c"], a gets 1, b gets 2 and c gets 3. An
     * id with no stored banner is skipped but still uses up its index, so with b missing, c still
     * gets 3.
     */
    private fun reorderBanners(realm: Realm, orderedIds: JSONArray) {
        if (orderedIds.length() > 0) {
            for (i in 0 until orderedIds.length()) {
                val bannerId = orderedIds.getString(i)
                val bannerObject = gerBanner(realm, bannerId)
                if (bannerObject != null) {
                    // The detached copy is edited and then written back by copyToRealmOrUpdate,
                    // which matches on primary key.
                    val queriedBanner: ChatListBanner = realm.copyFromRealm(bannerObject)
                    reorderBanner(realm, queriedBanner, i + 1)
                }
            }
        }
    }

    private fun reorderBanner(realm: Realm, bannerToReorder: ChatListBanner, position: Int) {
        bannerToReorder.position = position
        realm.copyToRealmOrUpdate(bannerToReorder)
    }

    private fun removeBanners(realm: Realm, bannerToRemoveIds: JSONArray) {
        if (bannerToRemoveIds.length() > 0) {
            for (i in 0 until bannerToRemoveIds.length()) {
                val bannerId = bannerToRemoveIds.getString(i)
                deleteBanner(realm, bannerId)
            }
        }
    }

    /**
     * Ids with no stored banner are ignored.
     */
    private fun deleteBanner(realm: Realm, id: String) {
        val bannerToDelete = realm.where(ChatListBanner::class.java)
            .equalTo("_id", id)
            .findFirst()

        if (bannerToDelete != null) {
            bannerToDelete.deleteFromRealm()
        }
    }

    private fun gerBanner(realm: Realm, id: String): ChatListBanner? {
        return realm.where(ChatListBanner::class.java)
            .equalTo("_id", id)
            .findFirst()
    }
}
