/*
 * Tests EkoMessageDao on the UserDatabase singleton that the SDK itself uses, so setUp clears its
 * messages before each test. Every DAO call goes through offMain on one worker thread. One test
 * checks how observeMessages filters by parent, tags and deletion, and that an update reaches
 * those filters. The other checks segment numbering and trimming a channel to its newest messages.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * A channel's messages as the SDK's message list and message creator read them from UserDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class EkoMessageDaoTest {

    // UserDatabase allows no queries on the main thread, where the tests run
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Runs the block on the single worker thread and waits for its result. An exception from the
     * block comes back wrapped by Future.get.
     */
    private fun <T> offMain(block: () -> T): T = worker.submit(Callable(block)).get()

    private lateinit var dao: EkoMessageDao

    @Before
    fun setUp() {
        // a fresh IO pool for Room's queries: the shared one may be held by other tests' paged lists
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        offMain {
            UserDatabase.init(RuntimeEnvironment.getApplication())
            dao = UserDatabase.get().messageDao()
            // The database outlives each test, so rows left by earlier tests are removed first.
            dao.deleteAll()
        }
    }

    private fun message(id: String, segment: Int, tags: List<String> = emptyList(), parentId: String? = null, deleted: Boolean = false) =
        EkoMessageEntity().apply {
            messageId = id
            channelId = "c1"
            userId = "u1"
            channelSegment = segment
            this.tags = AmityTags(tags)
            this.parentId = parentId
            isDeleted = deleted
        }

    /**
     * Returns the ids of channel c1's messages from the first emission of observeMessages. Each
     * argument sets one filter, and with the defaults all four test messages come back.
     */
    private fun ids(parentFilter: Boolean = false, parentId: String? = null, including: List<String> = emptyList(),
                    excluding: List<String> = emptyList(), deleted: Boolean? = null) =
        dao.observeMessages("c1", parentFilter, parentId, AmityTags(including), AmityTags(excluding), deleted)
            .blockingFirst().map { it.messageId }

    @Test
    fun theListFiltersByParentTagsAndDeletionInSegmentOrder() = offMain {
        dao.insert(listOf(message("m2", 2, listOf("a")), message("m1", 1, listOf("a", "b")), message("m3", 3, parentId = "m1"),
            message("m4", 4, listOf("b"), deleted = true)))

        // The messages were inserted out of order but come back ordered by channelSegment, 1 to 4.
        assertEquals(listOf("m1", "m2", "m3", "m4"), ids())
        // With parentFilter on and parentId null, only messages without a parent stay, so m3, the
        // child of m1, is dropped.
        assertEquals(listOf("m1", "m2", "m4"), ids(parentFilter = true))
        assertEquals(listOf("m3"), ids(parentFilter = true, parentId = "m1"))
        assertEquals(listOf("m1", "m2"), ids(including = listOf("a")))
        // Excluding b drops m1 and m4, which carry it; m3 has no tags and stays.
        assertEquals(listOf("m2", "m3"), ids(excluding = listOf("b")))
        assertEquals(listOf("m1", "m2", "m3"), ids(deleted = false))

        // an edit of the tags reaches the tag rows that the filters read
        dao.update(message("m2", 2, listOf("b")))
        // m2 now carries b instead of a, so only m1 still has tag a.
        assertEquals(listOf("m1"), ids(including = listOf("a")))
    }

    @Test
    fun theNewestSegmentsStayAndNumberTheNextMessage() = offMain {
        (1..5).forEach { dao.insert(message("m$it", it)) }
        // The highest segment is 5, and a channel with no messages gives 0.
        assertEquals(5, dao.getHighestChannelSegment("c1"))
        assertEquals(0, dao.getHighestChannelSegment("other"))

        // Keeping the latest 2 of segments 1 to 5 leaves m4 and m5, and m5 is the latest message.
        dao.retainLatestFromChannel("c1", 2)
        assertEquals(listOf("m4", "m5"), ids())
        assertEquals("m5", dao.getLatestMessage("c1").blockingFirst().messageId)
    }
}
