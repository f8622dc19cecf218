/*
 * Exercises two Room stores directly: the custom views and the contacts picked per input, each
 * taken from its module with the Robolectric application. Every write goes through io, which runs
 * it on a new single-thread executor and blocks on the result; reads block on the first emission
 * of the returned stream. The shared database is closed and cleared around each test, so the two
 * tests never see each other's rows.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomModule
import com.syvavia.workflow.model.db.WorkflowDatabase
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomEntity
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The workflow Room stores, through the modules that the program's Dagger components use. */
@RunWith(RobolectricTestRunner::class)
class WorkflowStoresTest {

    @Before
    @After
    fun closeDatabase() {
        WorkflowDatabase.INSTANCE?.close()
        WorkflowDatabase.INSTANCE = null
    }

    /** Room refuses writes on the main thread, which the test runs on. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Each view gets creator u1 and an empty recipient list. The test later checks that the
     * creator list survives being stored and read back.
     */
    private fun pattern(id: String, title: String, selected: Boolean) = SearchQueryPatternRoomEntity().apply {
        _id = id
        this.title = title
        isSelected = selected
        creator = listOf("u1")
        recipient = emptyList()
    }

    @Test
    fun customViewsAreKeptAndOneIsSelected() {
        val store = SearchQueryPatternRoomModule(RuntimeEnvironment.getApplication()).provideSearchLocalDataStore()
        // Stores a selected and b unselected.
        io { store.insertSearch(pattern("a", "Mine", true), pattern("b", "Urgent", false)) }

        // Selecting a view: every view is unselected, then the chosen one is saved selected.
        io { store.updateSelectedField(false) }
        // After the reset, only b is saved as selected, so the assertions below expect b selected
        // and a not.
        io { store.updateSearch(pattern("b", "Urgent", true)) }

        // Keyed by id, so both views can be checked whatever order the list comes back in.
        val views = store.getSearchList().blockingFirst().associateBy { it._id }
        assertEquals(setOf("a", "b"), views.keys)
        assertTrue(views.getValue("b").isSelected && !views.getValue("a").isSelected)
        assertEquals(listOf("u1"), views.getValue("a").creator)
        // Looking up the title Mine must find a only.
        assertEquals(listOf("a"), store.getSearchByTitle("Mine").blockingFirst().map { it._id })

        // After a is deleted, the list must hold b alone.
        io { store.deleteById("a") }
        assertEquals(listOf("b"), store.getSearchList().blockingFirst().map { it._id })
    }

    private fun contact(id: String, inputId: String, refId: String) = WorkflowContactRoomEntity().apply {
        _id = id
        this.inputId = inputId
        this.refId = refId
        firstname = id
    }

    @Test
    fun usersPickedForAnInputReplaceOnlyThatInput() {
        val store = WorkflowContactRoomModule(RuntimeEnvironment.getApplication()).provideWorkflowContactLocalDataStore()
        // u1 is stored twice, once for input1 and once for input2, both with refId t1.
        io { store.deleteAndInsert("input1", arrayOf(contact("u1", "input1", "t1"), contact("u2", "input1", "t1"))) }
        io { store.deleteAndInsert("input2", arrayOf(contact("u1", "input2", "t1"))) }

        // Replacing input1's contacts with u3 alone must drop u1 and u2 from input1 and leave u1
        // under input2 untouched.
        io { store.deleteAndInsert("input1", arrayOf(contact("u3", "input1", "t1"))) }

        // Asking for all three ids under input1 returns u3 only.
        assertEquals(listOf("u3"), store.getWorkflowContactByIds(arrayOf("u1", "u2", "u3"), "input1").blockingFirst().map { it._id })
        // The three-argument lookup with t1 and input2 still finds u1. u3 is absent because it was
        // stored for input1 only.
        assertEquals(listOf("u1"), store.getWorkflowContactByIds(arrayOf("u1", "u3"), "t1", "input2").blockingFirst().map { it._id })
    }
}
