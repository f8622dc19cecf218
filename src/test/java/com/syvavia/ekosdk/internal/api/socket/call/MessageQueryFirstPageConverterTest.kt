package com.syvavia.ekosdk.internal.api.socket.call

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.util.AppContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The first page of a channel's messages (v3/message.query) as the socket hands it to the SDK:
 * it takes the place of the channel's stored messages, and its users are stored with it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageQueryFirstPageConverterTest {

    // UserDatabase allows no queries on the main thread, where the tests run
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> offMain(block: () -> T): T = worker.submit(Callable(block)).get()

    private lateinit var db: UserDatabase

    @Before
    fun setUp() {
        // a fresh IO pool for Room's queries: the shared one may be held by other tests' paged lists
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        offMain {
            AppContext.init(RuntimeEnvironment.getApplication())
            EkoAccountCache.setMyAccount("me", "device")
            UserDatabase.init(RuntimeEnvironment.getApplication())
            db = UserDatabase.get()
            db.messageDao().deleteAll()
            db.userDao().deleteAll()
        }
    }

    @Test
    fun aFirstPageReplacesTheChannelsStoredMessages() = offMain {
        db.messageDao().insert(EkoMessageEntity().apply { messageId = "stale"; channelId = "c1"; userId = "u1"; channelSegment = 9 })
        val reply = EkoGson.get().fromJson(
            """{"status":"success","data":{
                "messages":[{"messageId":"m1","channelId":"c1","userId":"u1","type":"text","channelSegment":1,
                             "data":{"text":"hi"},"tags":["t"],"myReactions":["like"]}],
                "users":[{"_id":"x1","userId":"u1","displayName":"Ann","path":"p"}]}}""",
            SocketResponse::class.java
        )

        MessageQueryFirstPageConverter("c1").convert(reply)

        val stored = db.messageDao().observeMessages("c1", false, null, AmityTags(), AmityTags(), null).blockingFirst()
        assertEquals(listOf("m1"), stored.map { it.messageId })
        assertEquals("hi", stored[0].data!!.get("text").asString)
        assertEquals("Ann", db.userDao().getByIdNow("u1").displayName)
    }
}
