/*
 * Stores banner JSON the way the banner sync does, in the Realm opened with
 * RealmLogger.getConfig(). It reads the row back detached and checks the rules that decide whether
 * each banner and the banner row show. Each test starts from empty banner tables.
 */
package com.syvavia.presentation.chatlist.renderer.banner

import com.syvavia.App.RealmLogger
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat list's banner row as the banner sync stores it (one ChatListBannerData row with id
 * "banner" holding the banners) and as the list then decides whether to show it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListBannerDataTest {

    /**
     * Realm is initialised for each test. Both banner classes are cleared in one transaction, so
     * rows from an earlier test cannot leak into the next.
     */
    @Before
    fun emptyStore() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction {
                it.delete(ChatListBanner::class.java)
                it.delete(ChatListBannerData::class.java)
            }
        }
    }

    /**
     * When expiredAt is null the key is left out altogether, which is how a banner without expiry
     * is stored.
     */
    private fun banner(id: String, expiredAt: Long?) = JSONObject()
        .put("_id", id).put("title", "Title $id").put("layout", "default").put("type", "url")
        .apply { if (expiredAt != null) put("expiredAt", expiredAt) }

    /**
     * Every call writes the row with _id "banner", so it replaces the row left by the last call.
     * The banners are stored in the order given, and lastModified is always 1000. copyFromRealm
     * returns a copy that stays readable after use closes the realm.
     */
    private fun saveAndRead(vararg banners: JSONObject): ChatListBannerData =
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction {
                it.createOrUpdateObjectFromJson(ChatListBannerData::class.java, JSONObject()
                    .put("_id", "banner").put("lastModified", 1000L).put("banner", JSONArray(banners.toList())))
            }
            realm.copyFromRealm(realm.where(ChatListBannerData::class.java).findFirst()!!)
        }

    @Test
    fun rowShowsWhileOneBannerIsUnexpired() {
        // Banner a expired a minute ago, b expires in a minute and c has no expiry. That gives
        // visibility false, true, true, and one visible banner is enough for the row to be added.
        val now = System.currentTimeMillis()
        val data = saveAndRead(banner("a", now - 60_000), banner("b", now + 60_000), banner("c", null))

        assertEquals(listOf("a", "b", "c"), data.banner!!.map { it._id })
        assertEquals(listOf(false, true, true), data.banner!!.map { it.shouldBeVisible() })
        assertTrue(data.shouldBeAdded())
        // With lastModified at 1000, a sync stamp of 1001 calls for an update and an equal stamp
        // of 1000 does not.
        assertTrue(data.shouldBeUpdated(1001L))
        assertFalse(data.shouldBeUpdated(1000L))
    }

    @Test
    fun rowIsLeftOutWhenEveryBannerExpiredOrThereIsNone() {
        val past = System.currentTimeMillis() - 60_000

        // The row is left out both when every banner has expired and when the stored array is
        // empty.
        assertFalse(saveAndRead(banner("a", past), banner("b", past)).shouldBeAdded())
        assertFalse(saveAndRead().shouldBeAdded())
    }
}
