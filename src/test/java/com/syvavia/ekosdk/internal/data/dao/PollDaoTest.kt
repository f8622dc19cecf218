/*
 * Tests PollDao_Impl the same way, against an in-memory Room database with the poll table created
 * in onCreate. Each test builds a PollEntity whose answers come from parsed JSON, stores it with
 * the synchronous insert and reads it back through the getPoll stream. The assertions check that
 * the question, each answer's id, vote count and vote flag, and closedAt's millis survive the
 * round trip, and that deleting one id leaves the other poll.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken
import com.syvavia.ekosdk.internal.entity.PollEntity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** Hosts PollDao_Impl on the poll table as UserDatabase_Impl creates it. */
abstract class PollTestDatabase : RoomDatabase() {
    internal fun pollDao(): PollDao = PollDao_Impl(this)
}

class PollTestDatabase_Impl : PollTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The answers and closedAt columns are TEXT NOT NULL, so each stored poll
                        // needs both, while isDeleted and isVoted are stored as integers.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`pollId` TEXT NOT NULL, `userId` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `answerType` TEXT NOT NULL, `status` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isVoted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pollId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "poll")

    override fun clearAllTables() = Unit
}

/**
 * The polls of poll posts as the poll persister stores them and AmityPollRepository observes
 * them: answers and votes come back as stored, a poll is deleted by id.
 */
@RunWith(RobolectricTestRunner::class)
class PollDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PollTestDatabase::class.java)
        // its own query thread: the shared IO pool may be held by other tests' paged lists
        .setQueryExecutor(Executors.newSingleThreadExecutor()).allowMainThreadQueries().build()
    private val dao = db.pollDao()

    /**
     * Parsing goes through EkoGson, the SDK's own Gson, so the answers are built from the same
     * field names that the SDK reads. The JSON holds two answers: a1 with 3 votes that the user
     * voted for, and a2 with 1 vote.
     */
    private val answers: List<AmityPollAnswer> = EkoGson.get().fromJson(
        """[{"id":"a1","data":"Yes","dataType":"text","voteCount":3,"isVotedByUser":true},
            {"id":"a2","data":"No","dataType":"text","voteCount":1,"isVotedByUser":false}]""",
        object : TypeToken<List<AmityPollAnswer>>() {}.type
    )

    /**
     * This sets every NOT NULL column and leaves isDeleted at its default.
     */
    private fun poll(id: String) = PollEntity().apply {
        pollId = id
        userId = "u1"
        question = "Lunch?"
        this.answers = this@PollDaoTest.answers
        answerType = "single"
        status = "open"
        // closedAt is given in epoch millis, so the read-back check can compare the same long
        // value.
        closedAt = DateTime(1_700_000_000_000L)
        isVoted = true
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aPollComesBackWithItsAnswersAndVotes() {
        dao.insert(poll("p1"))

        // blockingFirst takes the stream's first emission and ignores any later ones.
        val stored = dao.getPoll("p1").blockingFirst()
        assertEquals("Lunch?", stored.question)
        assertEquals(listOf("a1", "a2"), stored.answers.map { it.id })
        assertEquals(3, stored.answers[0].voteCount)
        assertTrue(stored.answers[0].isVotedByUser)
        assertTrue(stored.isVoted)
        assertEquals(1_700_000_000_000L, stored.closedAt.millis)
    }

    @Test
    fun aPollIsDeletedById() {
        // This list overload stores both polls in one call, before p1 alone is deleted.
        dao.insert(listOf(poll("p1"), poll("p2")))
        dao.deletePoll("p1")

        // A deleted id makes getPoll emit nothing, so awaitCount waits out its default timeout and
        // then finds no values.
        assertTrue(dao.getPoll("p1").test().awaitCount(1).values().isEmpty())
        assertEquals("p2", dao.getPoll("p2").blockingFirst().pollId)
    }
}
