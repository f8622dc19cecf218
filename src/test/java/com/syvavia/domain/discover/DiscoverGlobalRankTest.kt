package com.syvavia.domain.discover

import com.syvavia.data.discover.di.DiscoverDataModule
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideLocalDataStoreFactory
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRepositoryFactory
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase.Status
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCaseRequest
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The board's "my ranking" as the discover screen loads it (GetDiscoverGlobalRankUseCase over the
 * repository that DiscoverDataModule builds): loading first, then the user's rank and score from
 * the app's socket, or "no data" when the backend fails.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverGlobalRankTest {

    private val server = MockWebServer()
    private val manager = RxSocketProvider.getManager()

    /** The result that the backend gives leaderboard.myGlobalRanking; null answers with an error. */
    @Volatile
    private var ranking: String? = null

    /** The user id that the last ranking request named. */
    @Volatile
    private var asked: String? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            val isRanking = message.getString("m") == "leaderboard.myGlobalRanking"
            if (isRanking) asked = message.getJSONArray("p").getString(0)
            val result = ranking.takeIf { isRanking }
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(5, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap())
            .blockingAwait()
        welcome.get()
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    private val useCase = DiscoverDataModule().let {
        GetDiscoverGlobalRankUseCase(DiscoverDataModule_ProvideRepositoryFactory.provideRepository(it,
            DiscoverDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it),
            DiscoverDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it)))
    }

    private fun load() = useCase.execute(GetDiscoverGlobalRankUseCaseRequest("u1"))
        .timeout(5, TimeUnit.SECONDS).toList().blockingGet()

    @Test
    fun theUsersRankFollowsTheLoadingState() {
        ranking = "{\"rank\":\"3\",\"score\":\"120\"}"
        val results = load()

        assertEquals("u1", asked)
        assertEquals(listOf(Status.LOADING, Status.DATA_FOUND), results.map { it.status })
        assertEquals(listOf("3", "120"), results.last().data!!.let { listOf(it.rank, it.score) })
    }

    @Test
    fun aFailedRequestShowsNoData() {
        ranking = null
        assertEquals(listOf(Status.LOADING, Status.NO_DATA_FOUND), load().map { it.status })
    }
}
