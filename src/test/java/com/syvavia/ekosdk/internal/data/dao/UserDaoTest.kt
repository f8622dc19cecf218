package com.syvavia.ekosdk.internal.data.dao

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The user search list (UserRepository's paging source): a name matches at the start of any
 * word, and the sort option picks the order.
 */
@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    // UserDatabase allows no queries on the main thread, where the tests run
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> offMain(block: () -> T): T = worker.submit(Callable(block)).get()

    private lateinit var dao: UserDao

    @Before
    fun setUp() {
        // a fresh IO pool for Room's queries: the shared one may be held by other tests' paged lists
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        offMain {
            UserDatabase.init(RuntimeEnvironment.getApplication())
            dao = UserDatabase.get().userDao()
            dao.deleteAll()
            dao.insert(listOf(user("u1", "Mary Ann", 3), user("u2", "Ann Lee", 1), user("u3", "Bob Annson", 2)))
        }
    }

    private fun user(id: String, name: String, day: Int) = UserEntity(userId = id, displayName = name).apply {
        createdAt = DateTime(2021, 1, day, 0, 0)
    }

    private fun names(query: String?, sortBy: AmityUserSortOption): List<String?> = runBlocking {
        val page = dao.getPagingSource(query, sortBy).load(PagingSource.LoadParams.Refresh(null, 10, false))
        (page as PagingSource.LoadResult.Page).data.map { it.displayName }
    }

    @Test
    fun searchAndSortFollowTheOption() = offMain {
        assertEquals(listOf("Ann Lee", "Bob Annson", "Mary Ann"), names(null, AmityUserSortOption.DISPLAYNAME))
        assertEquals(listOf("Ann Lee", "Bob Annson", "Mary Ann"), names("Ann", AmityUserSortOption.DISPLAYNAME))
        assertEquals(listOf("Ann Lee", "Bob Annson", "Mary Ann"), names("", AmityUserSortOption.FIRST_CREATED))
        assertEquals("u2", dao.getByIdNow("u2").userId)
    }
}
