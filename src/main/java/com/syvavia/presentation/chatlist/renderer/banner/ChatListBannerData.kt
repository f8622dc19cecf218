/*
 * Realm-stored holder for the chat list's banner row. Its banner list and timestamps decide
 * whether a socket update replaces it, whether the row is shown, and how list diffing compares it.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import com.syvavia.presentation.chatlist.ChatListItem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ChatListBannerData : RealmObject(), ChatListItem {

    @PrimaryKey
    var _id: String? = null
    var lastModified: Date? = Date()
    var banner: RealmList<ChatListBanner>? = RealmList()
    var lastLocalUpdated: Long = 0

    /**
     * True when no time is stored or the stored time is strictly older: stored 1000 ms against
     * socket 2000 ms updates, but equal times do not.
     */
    fun shouldBeUpdated(lastModifiedFromSocket: Long): Boolean {
        return lastModified == null || (lastModified!!.time < lastModifiedFromSocket)
    }

    /**
     * null, Empty list or all banner is not suitable for display.
     */
    fun shouldBeAdded(): Boolean {
        return banner != null && !banner!!.isEmpty() && hasShouldBeVisibleItem()
    }

    private fun hasShouldBeVisibleItem(): Boolean {
        if (banner != null) {
            for (item in banner!!) {
                if (item.shouldBeVisible()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Any two banner data objects count as the same item, so the banner row behaves as a single
     * list entry.
     */
    override fun sameItem(item: ChatListItem): Boolean {
        return item != null && item is ChatListBannerData
    }

    /**
     * Contents match only when both lastModified values exist and are equal, both lists exist with
     * equal size, and lastLocalUpdated matches.
     */
    override fun sameContent(item: ChatListItem): Boolean {
        if (item == null || item !is ChatListBannerData) return false

        return (item.lastModified != null && lastModified != null
                && item.lastModified == lastModified
                && item.banner != null && banner != null
                && item.banner!!.size == banner!!.size
                && item.lastLocalUpdated == lastLocalUpdated)
    }
}
