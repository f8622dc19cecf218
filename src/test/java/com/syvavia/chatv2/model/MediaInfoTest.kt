/*
 * Feeds a group.getThreadsCountInfo style reply to MediaInfo.createOrUpdate inside a Realm
 * transaction and checks where the counts land. The before hook clears the group, thread and
 * thread info tables. It stores only group g1 and thread t1, so t2 in the reply is a thread with
 * no stored row.
 */
package com.syvavia.chatv2.model

import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.Models.ThreadDB
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The media screen's counts as the group.getThreadsCountInfo reply stores them: the group's and
 * its stored threads' media and file counts, and a ThreadInfoDB row for each listed thread.
 */
@RunWith(RobolectricTestRunner::class)
class MediaInfoTest {

    @Before
    fun storeGroupAndThread() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction {
                it.delete(GroupDB::class.java)
                it.delete(ThreadDB::class.java)
                it.delete(ThreadInfoDB::class.java)
                it.createObjectFromJson(GroupDB::class.java, JSONObject().put("_id", "g1"))
                it.createObjectFromJson(ThreadDB::class.java, JSONObject().put("_id", "t1").put("gid", "g1"))
            }
        }
    }

    @Test
    fun countsGoToTheStoredGroupAndThreadsAndEveryThreadGetsARow() {
        // Group g1 has 7 media and 2 files. Thread t1, which is stored, has 5 and 1. Thread t2,
        // which is not stored, has 2 and 1.
        val reply = JSONObject()
            .put("group", JSONObject().put("_id", "g1").put("mediaCount", 7).put("fileCount", 2))
            .put("threads", JSONArray()
                .put(JSONObject().put("_id", "t1").put("gid", "g1").put("name", "General").put("mediaCount", 5).put("fileCount", 1))
                .put(JSONObject().put("_id", "t2").put("gid", "g1").put("name", "Topic").put("mediaCount", 2).put("fileCount", 1)))

        // createOrUpdate writes, so it runs inside executeTransaction. The reads that follow use
        // the same realm.
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { MediaInfo.createOrUpdate(it, reply) }

            val group = realm.where(GroupDB::class.java).equalTo("_id", "g1").findFirst()!!
            assertEquals(7, group.mediaInfo.mediaCount)
            assertEquals(2, group.mediaInfo.fileCount)
            val thread = realm.where(ThreadDB::class.java).equalTo("_id", "t1").findFirst()!!
            assertEquals(5, thread.mediaInfo.mediaCount)
            assertEquals(1, thread.mediaInfo.fileCount)
            // A listed thread that isn't stored only gets its info row.
            assertNull(realm.where(ThreadDB::class.java).equalTo("_id", "t2").findFirst())
            // Sorted because findAll gives no guaranteed order. Both listed threads get a row,
            // whether stored or not.
            assertEquals(listOf("t1", "t2"), realm.where(ThreadInfoDB::class.java).findAll().map { it._id }.sorted())
        }
    }
}
