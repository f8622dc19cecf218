/*
 * Drives FriendshipRemoteMediator.loadSingle directly, with a fixed paging state of page size 2,
 * against a MockWebServer. Before each test the HTTP client is pointed at that server and the
 * database is cleared. users() builds each directory answer, and positions() reads the cached
 * order straight from the user_query_params table. The tests check the request path and bearer
 * header, that fetched users are stored with an accepted friendship, that a short page ends
 * pagination, and that an append continues both positions and skip. They also check that a refresh
 * drops the later positions and that a server error becomes an Error result.
 */
package co.elvivik.publicchat.uikit.data.user.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import co.elvivik.publicchat.uikit.data.auth.repository.AuthRepositoryTest
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The friend list: pages of the server's user directory are cached as users with an accepted
 * friendship, and indexed by position under the accepted list's keys.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class FriendshipRemoteMediatorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * There are no loaded pages, no anchor and no leading placeholders. Both pageSize and
     * initialLoadSize are 2, which is the limit=2 seen in the request paths.
     */
    private val state = PagingState<Int, UserWithFriendship>(emptyList(), null, PagingConfig(pageSize = 2, initialLoadSize = 2), 0)

    @Before
    fun setUp() {
        server.start()
        AuthRepositoryTest.useServer(server)
        Completable.fromAction { AmityDatabase(context).clearAllTables() }.subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * For ids u1 and u2 the body is {"users":[{"_id":"u1","displayName":"name
     * u1"},{"_id":"u2","displayName":"name u2"}]}.
     */
    private fun users(vararg ids: String) = MockResponse().setBody(
        ids.joinToString(",", """{"users":[""", "]}") { """{"_id":"$it","displayName":"name $it"}""" }
    )

    private fun <T> io(single: Single<T>): T = single.subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Reads every row's position in ascending order without grouping, so repeated positions stay
     * visible, as in [1, 1].
     */
    private fun positions(): List<Int> = io(Single.fromCallable {
        AmityDatabase(context).openHelper.readableDatabase
            .query("select position from user_query_params order by position").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
            }
    })

    @Test
    fun refreshCachesTheFetchedUsersAsFriends() {
        server.enqueue(users("u1"))
        val mediator = FriendshipRemoteMediator(context, "token", "name")

        val result = io(mediator.loadSingle(LoadType.REFRESH, state))

        // One user against a limit of 2 is a short page, so the mediator reports that pagination
        // has ended.
        assertTrue((result as MediatorResult.Success).endOfPaginationReached)
        val request = server.takeRequest()
        assertEquals("/api/v1/users?keyword=name&skip=0&limit=2", request.path)
        assertEquals("Bearer token", request.getHeader("Authorization"))
        val user = io(AmityDatabase(context).userDao().queryUserById("u1").firstOrError())
        assertEquals("name u1", user.displayName)
        assertEquals(Status.Accepted, user.friendship.status)
        // The first fetched user is indexed at position 1, not 0.
        assertEquals(listOf(1), positions())
    }

    @Test
    fun appendContinuesAfterTheFetchedRowsAndARefreshDropsTheLaterPositions() {
        server.enqueue(users("u1", "u2"))
        server.enqueue(users("u3"))
        server.enqueue(users("u4"))
        val mediator = FriendshipRemoteMediator(context, "token", null)

        // The refresh gets two users, a full page, so more may follow. The append gets only u3 and
        // ends.
        assertTrue(!(io(mediator.loadSingle(LoadType.REFRESH, state)) as MediatorResult.Success).endOfPaginationReached)
        assertTrue((io(mediator.loadSingle(LoadType.APPEND, state)) as MediatorResult.Success).endOfPaginationReached)
        // The append numbers u3 as 3, after the two rows already cached.
        assertEquals(listOf(1, 2, 3), positions())
        io(mediator.loadSingle(LoadType.REFRESH, state))

        // Discards the first refresh's request, so the next request taken is the append's.
        server.takeRequest()
        // skip=2 counts the rows fetched before the append, and a null keyword is sent as an empty
        // keyword=.
        assertEquals("/api/v1/users?keyword=&skip=2&limit=2", server.takeRequest().path)
        // After the second refresh, positions 2 and 3 are gone and two rows at position 1 remain.
        assertEquals(listOf(1, 1), positions())
    }

    @Test
    fun aFailedFetchIsAnErrorResult() {
        // A bare 500 answer. The mediator has to report it as a result, not throw it out of
        // blockingGet.
        server.enqueue(MockResponse().setResponseCode(500))

        val result = io(FriendshipRemoteMediator(context, "token", null).loadSingle(LoadType.REFRESH, state))

        assertTrue(result is MediatorResult.Error)
    }
}
