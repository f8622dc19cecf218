/*
 * Exercises the TaskTagDB and MetaDB getters, setters and creators against the store RealmLogger
 * configures, under Robolectric's paused main looper. Writes are Observables that finish only
 * after the looper runs their async transaction, so await pumps the looper. Plain get calls read
 * at once. Before each test the tag table is emptied, so counts and sorts see only that test's
 * rows.
 */
package com.syvavia.realm

import android.os.Looper
import com.syvavia.App.RealmLogger
import com.syvavia.Models.TaskTagDB
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.thread_.model.MetaDB
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.Executors

/**
 * The store's jobs as the getters, setters and creators of com.syvavia.realm run them on the UI
 * thread: writes go through async transactions, reads come back as detached copies, and the
 * getters' Flowables follow the commits.
 */
@RunWith(RobolectricTestRunner::class)
class RealmGettersTest {

    /**
     * Realm needs a context before any instance opens. Only the TaskTagDB table is cleared; other
     * tables are left as they are.
     */
    @Before
    fun emptyStore() {
        Realm.init(RuntimeEnvironment.getApplication())
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { it.delete(TaskTagDB::class.java) }
    }

    /** Runs the main looper until the async write has answered. */
    private fun <T> await(source: Observable<T>): List<T> {
        // test subscribes at once. The loop runs the main looper, where async results arrive, for
        // up to 10 seconds. The asserts then fail if the write erred or never finished.
        val observer = source.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (!observer.isTerminated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        observer.assertNoErrors().assertComplete()
        return observer.values()
    }

    /**
     * Returns the one value the write emits; single throws if it emits none or several.
     */
    private fun createTag(id: String, network: String, text: String) =
        await(TaskTagDBCreator.with().set_id(id).setNetworkId(network).setText(text).setColor("grey")
            .createOrUpdateObjectFromJson()).single()

    @Test
    fun createdTagsComeBackFilteredSortedAndDetached() {
        createTag("a", "n1", "Zeta")
        createTag("b", "n1", "Alpha")
        createTag("c", "n2", "Beta")

        // Only a and b are in n1, and sorting by text puts Alpha before Zeta. count has no filter,
        // so it sees all 3 tags.
        val tags = TaskTagDBGetter.with().networkIdEqualTo("n1").sortByText().get()

        assertEquals(listOf("Alpha", "Zeta"), tags.map { it.text })
        assertFalse(RealmObject.isManaged(tags[0]))
        assertEquals(3L, TaskTagDBGetter.with().count())
    }

    @Test
    fun creatingAnExistingIdUpdatesOnlyTheGivenFields() {
        createTag("a", "n1", "Zeta")

        // Only _id and text are given, so row a keeps networkId n1 and no second row is made.
        val updated = await(TaskTagDBCreator.with().set_id("a").setText("Omega").createOrUpdateObjectFromJson()).single()

        assertEquals("Omega", updated.text)
        assertEquals("n1", updated.networkId)
        assertEquals(1L, TaskTagDBGetter.with().count())
    }

    @Test
    fun setterEditsEveryMatchAndDeleteRemovesOne() {
        createTag("a", "n1", "Zeta")
        createTag("b", "n1", "Alpha")
        createTag("c", "n2", "Beta")

        // Sets red on both n1 tags, a and b, and emits the edited list of 2. Deleting b then
        // leaves a red and c still grey.
        val edited = await(TaskTagDBGetter.with().networkIdEqualTo("n1").edit().setColor("red").execute()).single()
        await(TaskTagDBGetter.with()._idEqualTo("b").delete())

        assertEquals(2, edited.size)
        assertEquals(listOf("a" to "red", "c" to "grey"),
            TaskTagDBGetter.with().sortBy_id().get().map { it._id to it.color })
    }

    @Test
    fun deletingARowThatIsGoneCompletesAndFirstFollowsTheSort() {
        createTag("a", "n1", "Zeta")
        createTag("b", "n1", "Alpha")
        await(TaskTagDBGetter.with()._idEqualTo("b").delete())

        // b is already gone, yet the delete still completes with true.
        assertEquals(listOf(true), await(TaskTagDBGetter.with()._idEqualTo("b").delete()))
        createTag("c", "n1", "Beta")
        // first follows the sort: Beta comes before Zeta among the n1 tags.
        assertEquals("Beta", TaskTagDBGetter.with().networkIdEqualTo("n1").sortByText().first().get().text)
    }

    @Test
    fun singleGetterOffTheUiThreadIsEmptyWhenNothingMatches() {
        // Runs on a worker thread with its own Realm instance, closed by use. No MetaDB has id
        // none, so toList gathers nothing.
        val found = Executors.newSingleThreadExecutor().submit<List<MetaDB>> {
            RealmLogger.getInstance().use { MetaDBGetter.with()._idEqualTo("none").first().getAsync(it).toList().blockingGet() }
        }.get()
        assertEquals(emptyList<MetaDB>(), found)
    }

    @Test
    fun getterFlowableFollowsTheCommits() {
        val realm = RealmLogger.getInstance()
        // acceptEmpty makes the query emit its empty result first, which is the first expected
        // value.
        val texts = TaskTagDBGetter.with().acceptEmpty().networkIdEqualTo("n1").getAsync(realm)
            .map { results -> results.map { it.text } }.test()
        shadowOf(Looper.getMainLooper()).idle()

        createTag("a", "n1", "Zeta")
        createTag("c", "n2", "Beta")
        shadowOf(Looper.getMainLooper()).idle()

        // The n2 commit adds no value: only the empty list and then Zeta.
        texts.assertValues(emptyList(), listOf("Zeta"))
        texts.dispose()
    }

    @Test
    fun singleGetterFlowableGivesTheStoredTagAndItsChanges() {
        createTag("a", "n1", "Zeta")
        val realm = RealmLogger.getInstance()
        // The single-object getter emits the stored tag, then emits again when its text changes.
        val texts = TaskTagDBGetter.with()._idEqualTo("a").getAsync(realm).map { it.text }.test()
        shadowOf(Looper.getMainLooper()).idle()

        createTag("a", "n1", "Omega")
        shadowOf(Looper.getMainLooper()).idle()

        texts.assertValues("Zeta", "Omega")
        texts.dispose()
    }

    @Test
    fun failedTransactionLeavesNothingBehind() {
        createTag("a", "n1", "Zeta")

        // The block writes two rows and then throws. The call still returns, and neither write is
        // kept: x does not exist and a is still Zeta.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.createOrUpdateObjectFromJson(TaskTagDB::class.java, JSONObject().put("_id", "x"))
            realm.createOrUpdateObjectFromJson(TaskTagDB::class.java, JSONObject().put("_id", "a").put("text", "Lost"))
            throw IOException("network gone")
        }

        assertEquals(listOf("a" to "Zeta"), TaskTagDBGetter.with().get().map { it._id to it.text })
    }

    @Test
    fun cacheRealmKeepsItsOwnObjects() {
        createTag("a", "n1", "Zeta")

        // The cache store keeps its own objects, so the tag in the main store is not counted
        // there. closeCacheRealmInstance then closes it.
        val cache = RealmLogger.getCacheRealmInstance()
        val inCache = cache.where(TaskTagDB::class.java).count()
        RealmLogger.closeCacheRealmInstance(cache)

        assertEquals(0L, inCache)
        assertTrue(cache.isClosed)
    }
}
