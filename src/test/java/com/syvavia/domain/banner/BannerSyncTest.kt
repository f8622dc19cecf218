/*
 * Runs BannerSyncUseCase against a MockWebServer that plays the backend over a real websocket,
 * then reads the result through BannerGetUseCase. The app's shared socket manager connects before
 * each test and disconnects after it. The backend answers each request with the same id, returning
 * the banners field for banner.get and an error for any other method or when the field is null.
 * stored() subscribes to the local query and steps the main looper until a value arrives.
 */
package com.syvavia.domain.banner

import android.os.Looper
import com.syvavia.data.banner.BannerModule
import com.syvavia.data.banner.BannerModule_ProvideLocalDataStoreFactory
import com.syvavia.data.banner.BannerModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.banner.BannerModule_ProvideRepositoryFactory
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import io.realm.Realm
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The chat list's banners as the start syncs them (BannerSyncUseCase, built as the Application's
 * component builds it): fetched over the app's socket, kept as the one local banner row, and read
 * back by the chat list's BannerGetUseCase.
 */
@RunWith(RobolectricTestRunner::class)
class BannerSyncTest {

    private val server = MockWebServer()
    /**
     * The manager comes from RxSocketProvider rather than a new instance, so the test goes through
     * the same connection path the app uses.
     */
    private val manager = RxSocketProvider.getManager()

    /** The result that the backend gives banner.get; null answers with an error. */
    @Volatile
    private var banners: String? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Sends a fixed frame as soon as the socket opens; connect() waits for the manager's
            // welcome message before any test runs.
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Frames are a prefix, a '|' and a JSON body; only the body is parsed, and its id and
            // method name m are used.
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            val result = banners.takeIf { message.getString("m") == "banner.get" }
            // Each reply repeats the request id. Its p array holds an error object first and null
            // second on failure, or null first and the result second on success.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the client's close with the same code so that disconnect in stop() can
            // complete.
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        Realm.init(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect so the welcome cannot arrive before anyone listens; the 10 s
        // timeout makes a missing welcome fail the get below.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap())
            .blockingAwait()
        welcome.get()
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    private val repository = BannerModule().let {
        BannerModule_ProvideRepositoryFactory.provideRepository(it,
            BannerModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it),
            BannerModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it))
    }

    /** What the chat list reads, once the local query has loaded. */
    private fun stored(): List<ChatListBannerData> {
        // A new subscription for each call, so each call reads what is stored at that moment.
        val observer = BannerGetUseCase(repository).execute().test()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.values().isNotEmpty()) break
            Thread.sleep(100)
        }
        // Disposed before returning, because the query would otherwise keep emitting after the
        // test has read it.
        observer.dispose()
        return observer.values().first()
    }

    @Test
    fun eachSyncReplacesTheOneStoredBannerRow() {
        // b2 has a description but no title and an expiredAt of 1, which is long past.
        banners = "{\"lastModified\":1000,\"banner\":[{\"_id\":\"b1\",\"title\":\"Welcome\",\"position\":1}," +
            "{\"_id\":\"b2\",\"description\":\"Expired\",\"expiredAt\":1}]}"
        BannerSyncUseCase(repository).execute().blockingAwait(10, TimeUnit.SECONDS)

        val first = stored().single()
        // The two banners are kept in one row with the fixed id banner, not one row per banner.
        assertEquals("banner", first._id)
        // The null comes from b2, which has no title.
        assertEquals(listOf("Welcome", null), first.banner!!.map { it.title })
        // Welcome has no expiry, so at least one banner is live and the chat list shows the row.
        assertTrue(first.shouldBeAdded())

        banners = "{\"lastModified\":2000,\"banner\":[{\"_id\":\"b3\",\"title\":\"Survey\",\"expiredAt\":1}]}"
        BannerSyncUseCase(repository).execute().blockingAwait(10, TimeUnit.SECONDS)

        val second = stored().single()
        // lastModified is stored as a Date; 2000 ms shows that the second sync overwrote the
        // first.
        assertEquals(2000L, second.lastModified!!.time)
        assertEquals(listOf("b3"), second.banner!!.map { it._id })
        // Its only banner has expired, so the chat list leaves the row out.
        assertEquals(false, second.shouldBeAdded())
    }

    @Test
    fun aFailedSyncFailsAndKeepsTheLastBanners() {
        banners = "{\"lastModified\":1000,\"banner\":[{\"_id\":\"b1\",\"title\":\"Welcome\"}]}"
        BannerSyncUseCase(repository).execute().blockingAwait(10, TimeUnit.SECONDS)

        banners = null
        // blockingGet on a Completable returns the error, or null on success. The timeout turns a
        // hung request into an error as well.
        val error = BannerSyncUseCase(repository).execute().timeout(10, TimeUnit.SECONDS).blockingGet()
        assertTrue(error != null)
        // The failed sync left the row from the earlier sync in place.
        assertEquals(listOf("b1"), stored().single().banner!!.map { it._id })
    }
}
