/*
 * A fake backend on a MockWebServer socket records every request. It answers each method with the
 * JSON set in replies, or with an error payload carrying ekoCode 500 when no reply is set. Setup
 * connects the shared socket manager and waits for its welcome message, and teardown disconnects
 * it. Each test fills replies, builds repositories through the same module and factory calls the
 * Dagger components use, runs a use case, collects its emissions and checks both the results and
 * the requests the backend received. Work hours reads also drive Robolectric's main looper until
 * the use case emits past LOADING.
 */
package com.syvavia.domain

import android.os.Looper
import com.syvavia.data.avatar.di.AvatarDataModule
import com.syvavia.data.commendation.di.CommendationDataModule
import com.syvavia.data.commendation.di.CommendationDataModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.commendation.di.CommendationDataModule_ProvideRepositoryFactory
import com.syvavia.data.discover.di.DiscoverDataModule
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideLocalDataStoreFactory
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRepositoryFactory
import com.syvavia.data.form.datastore.local.FormLocalDataStoreImpl
import com.syvavia.data.form.di.FormDataModule
import com.syvavia.data.form.repository.FormRepositoryImpl
import com.syvavia.data.workhours.di.WorkHoursDataModule
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideLocalDataStoreFactory
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.workhours.di.WorkHoursDataModule_ProvideRepositoryFactory
import com.syvavia.domain.avatar.AvatarDefaultIconUseCase
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCaseRequest
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCaseRequest
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCaseRequest
import com.syvavia.domain.workhours.`object`.WorkHours
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase
import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCaseRequest
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCaseRequest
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The profile's commendation, ranking and avatar use cases, the forms' pending count and the work
 * hours settings, built as the program builds them, ask the server over the app's socket and turn
 * its replies (or its errors) into their results.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteUseCasesTest {

    private val server = MockWebServer()
    /**
     * Every parsed request in arrival order; the tests read it to check method names and params.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    /** The result (p[1]) that the backend gives each method; a method not listed gets an error. */
    private val replies = ConcurrentHashMap<String, String>()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Strips the prefix up to the first '|'; the rest is the request JSON with its id,
            // method name "m" and params "p".
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            val id = message.getInt("id")
            val result = replies[message.getString("m")]
            // With no reply set, p[0] carries an error string whose JSON has message "unknown" and
            // ekoCode 500, and p[1] is null; otherwise p[0] is null and p[1] is the set result.
            val reply = if (result == null) {
                "{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "{\"id\":$id,\"p\":[null,$result]}"
            }
            // Delays each reply by 100 ms on the listener's thread before sending it.
            Thread.sleep(100)
            webSocket.send("41|$reply")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect so a welcome arriving during connect is not missed; the 10 s
        // timeout fails setup instead of hanging.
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

    /** Built as the profile screens' Dagger components build them. */
    private fun commendationRepository() = CommendationDataModule().let {
        CommendationDataModule_ProvideRepositoryFactory.provideRepository(it,
            CommendationDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it))
    }

    private fun discoverRepository() = DiscoverDataModule().let {
        DiscoverDataModule_ProvideRepositoryFactory.provideRepository(it,
            DiscoverDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it),
            DiscoverDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it))
    }

    /**
     * Waits for completion and returns every emission. The timeout applies to each gap between
     * emissions, so a use case that stalls for 10 s fails the test.
     */
    private fun <T> results(flowable: io.reactivex.Flowable<T>): List<T> =
        flowable.timeout(10, TimeUnit.SECONDS).toList().blockingGet()

    @Test
    fun commendationPointsAndStatusComeFromTheUsersScore() {
        // The reply holds two score objects; the assert expects only the first, kudos 3 and thanks
        // 5, as the points data.
        replies["commendation.getScoreForUser"] = "[{\"kudos\":3,\"thanks\":5},{\"kudos\":9}]"
        // One string with a line per value; the asserts expect 120 as total and 45 as redeemable
        // points taken from it.
        replies["commendation.getStatus"] = "\"Total: 120\\nRedeemable: 45\""
        val repository = commendationRepository()

        val points = results(GetCommendationPointsUseCase(repository).execute(GetCommendationPointsUseCaseRequest("u1")))
        // Exactly two emissions: LOADING first, then DATA_FOUND once the reply arrives.
        assertEquals(listOf(GetCommendationPointsUseCase.Status.LOADING, GetCommendationPointsUseCase.Status.DATA_FOUND),
            points.map { it.status })
        assertEquals(mapOf<String, Any>("kudos" to 3, "thanks" to 5), points.last().data!!.data)

        val status = results(GetCommendationStatusUseCase(repository).execute(GetCommendationStatusUseCaseRequest("u1")))
            .last()
        assertEquals(GetCommendationStatusUseCase.Status.DATA_FOUND, status.status)
        assertEquals("120", status.data!!.totalPoints)
        assertEquals("45", status.data!!.redeemablePoints)

        // Both use cases send the user id as their only parameter.
        assertEquals(listOf("[\"u1\"]", "[\"u1\"]"), received.map { it.getJSONArray("p").toString() })
    }

    @Test
    fun aServerErrorGivesNoDataFoundInsteadOfAnError() {
        val repository = commendationRepository()

        // No replies are set, so every request gets the ekoCode 500 error, and the use cases
        // report NO_DATA_FOUND with null data instead of failing the stream.
        val points = results(GetCommendationPointsUseCase(repository).execute(GetCommendationPointsUseCaseRequest("u2")))
        assertEquals(GetCommendationPointsUseCase.Status.NO_DATA_FOUND, points.last().status)
        assertNull(points.last().data)

        val ranking = results(GetDiscoverGlobalRankUseCase(
            discoverRepository()
        ).execute(GetDiscoverGlobalRankUseCaseRequest("u2")))
        assertEquals(GetDiscoverGlobalRankUseCase.Status.NO_DATA_FOUND, ranking.last().status)
    }

    @Test
    fun globalRankAndDefaultAvatarAreReadFromTheServer() {
        // rank and score arrive as numbers and are asserted below as the strings "7" and "1500".
        replies["leaderboard.myGlobalRanking"] = "{\"rank\":7,\"score\":1500}"
        replies["v0/server.getDefaultUserIcon"] = "\"https://files.local/avatar.png\""
        val ranking = results(GetDiscoverGlobalRankUseCase(
            discoverRepository()
        ).execute(GetDiscoverGlobalRankUseCaseRequest("u3"))).last()
        assertEquals(GetDiscoverGlobalRankUseCase.Status.DATA_FOUND, ranking.status)
        assertEquals("7", ranking.data!!.rank)
        assertEquals("1500", ranking.data!!.score)

        val avatar = AvatarDataModule()
        // Built by calling the avatar module's provider methods directly; the icon comes back as
        // the URL string from the reply.
        val icon = AvatarDefaultIconUseCase(avatar.provideRepository(avatar.provideRemoteDataStore()))
            .execute().timeout(10, TimeUnit.SECONDS).blockingGet()
        assertEquals("https://files.local/avatar.png", icon)
    }

    @Test
    fun thePendingFormCountIsFetchedAndKeptForEveryFormRepository() {
        // Of the two counts, getUnreadCount below gives back pendingCount, 4, and not unreadCount,
        // 9.
        replies["form.getUnreadCount"] = "{\"pendingCount\":4,\"unreadCount\":9}"
        val module = FormDataModule()
        FormRepositoryImpl(FormLocalDataStoreImpl(), module.provideRemoteDataStore())
            .fetchUnreadCount().blockingAwait(10, TimeUnit.SECONDS)

        // A second repository with its own new local data store still reads 4, and received holds
        // one request. The count is therefore kept across repository instances without asking the
        // server again.
        val other = FormRepositoryImpl(FormLocalDataStoreImpl(), module.provideRemoteDataStore())
        assertEquals(4, other.getUnreadCount().blockingFirst())
        assertEquals("form.getUnreadCount", received.single().getString("m"))
    }

    /** Built as the settings screen's Dagger component builds it. */
    private fun workHoursRepository() = WorkHoursDataModule().let {
        WorkHoursDataModule_ProvideRepositoryFactory.provideRepository(it,
            WorkHoursDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it),
            WorkHoursDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it))
    }

    /** The work hours as the settings screen reads them: from the local copy, once it has loaded. */
    private fun storedWorkHours(): GetWorkHoursUseCase.STATUS {
        // test() subscribes at once and records each emission.
        val observer = GetWorkHoursUseCase(workHoursRepository()).execute(GetWorkHoursUseCaseRequest()).test()
        for (i in 0 until 50) {
            // Idles Robolectric's main looper so that work posted to it runs. The loop stops once
            // a value past LOADING has arrived and otherwise sleeps 100 ms, so 50 passes give
            // about 5 s.
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.values().size > 1) break
            Thread.sleep(100)
        }
        // Disposed before the asserts, which read only the values recorded so far.
        observer.dispose()
        assertEquals(GetWorkHoursUseCase.STATUS.LOADING, observer.values().first().status)
        val last = observer.values().last()
        // The day and end-time checks apply only to enabled settings; for any other status, only
        // the status is returned.
        if (last.status == GetWorkHoursUseCase.STATUS.IS_ENABLE) {
            assertTrue(last.data.isMondaySelected && last.data.isFridaySelected && !last.data.isSundaySelected)
            assertEquals("17:30", last.data.endWorkingTime)
        }
        return last.status
    }

    @Test
    fun workHoursAreSavedOnTheServerKeptLocallyAndDeleted() {
        // Realm must be initialised with a context before any Realm instance is opened in this
        // test.
        Realm.init(RuntimeEnvironment.getApplication())
        // The reply lists friday before monday, yet the read-back below still expects Monday and
        // Friday selected and Sunday not.
        replies["v0/user.updateWorkHoursSettings"] = "{\"enabled\":true,\"workDays\":[\"friday\",\"monday\"]," +
            "\"workTimeStart\":\"09:00\",\"workTimeEnd\":\"17:30\",\"timezone\":\"Asia/Bangkok\"}"
        val settings = WorkHours().apply {
            isEnable = true
            isMondaySelected = true
            isFridaySelected = true
            startWorkingTime = "09:00"
            endWorkingTime = "17:30"
            timeZoneId = "Asia/Bangkok"
        }
        val update = results(UpdateWorkHoursUseCase(workHoursRepository()).execute(UpdateWorkHoursUseCaseRequest(settings)))
        assertEquals(listOf(UpdateWorkHoursUseCase.STATUS.LOADING, UpdateWorkHoursUseCase.STATUS.SUCCESS),
            update.map { it.status })
        assertEquals("v0/user.updateWorkHoursSettings", received.single().getString("m"))
        // The settings go as the first parameter, and their workTimeEnd carries the "17:30" set
        // above.
        assertEquals("17:30", received.single().getJSONArray("p").getJSONObject(0).getString("workTimeEnd"))
        // Reading back right after the update gives IS_ENABLE, with the selected days and end time
        // checked inside storedWorkHours.
        assertEquals(GetWorkHoursUseCase.STATUS.IS_ENABLE, storedWorkHours())

        val delete = results(DeleteWorkHoursUseCase(workHoursRepository()).execute(DeleteWorkHoursUseCaseRequest()))
        assertEquals(DeleteWorkHoursUseCase.STATUS.SUCCESS, delete.last().status)
        // The local copy is gone; the server's disabled settings come in through the refresh.
        replies["v0/user.getWorkHoursSettings"] = "{\"enabled\":false}"
        assertEquals(GetWorkHoursUseCase.STATUS.IS_DISABLE, storedWorkHours())
    }
}
