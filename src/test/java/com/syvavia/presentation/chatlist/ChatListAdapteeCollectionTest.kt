/*
 * Checks ChatListAdapteeCollection.calculateDiff by passing its result to a recorder and then
 * replacing the contents with clearAndAddItem. Each row is compared through sameItem and
 * sameContent, so a kept row with new content shows up as a change rather than a remove and an
 * insert.
 */
package com.syvavia.presentation.chatlist

import androidx.recyclerview.widget.ListUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The chat list's update step: the collection diffs a new list of rows against the one it holds
 * (through each row's sameItem/sameContent) before taking it over.
 */
class ChatListAdapteeCollectionTest {

    /**
     * Turns each callback into a line of text, so that whole update lists can be compared.
     * Payloads are dropped.
     */
    private class Recorder : ListUpdateCallback {
        val events = mutableListOf<String>()
        override fun onInserted(position: Int, count: Int) { events += "insert $position $count" }
        override fun onRemoved(position: Int, count: Int) { events += "remove $position $count" }
        override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move $fromPosition $toPosition" }
        override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change $position $count" }
    }

    /**
     * The diff is taken against the contents held before this call, so calculateDiff has to run
     * before clearAndAddItem; in the other order every list would be compared with itself.
     */
    private fun diff(collection: ChatListAdapteeCollection, newList: List<ChatListItem>): List<String> {
        val recorder = Recorder()
        collection.calculateDiff(newList).dispatchUpdatesTo(recorder)
        collection.clearAndAddItem(newList)
        return recorder.events
    }

    @Test
    fun aChangedCountRebindsItsRowAndANewRowIsInserted() {
        val collection = ChatListAdapteeCollection()
        // From an empty collection, two rows arrive as one insert of count 2 at position 0.
        assertEquals(listOf("insert 0 2"), diff(collection, listOf(ChatListTaskInfo(1), ChatListFooter())))

        // The task row is the same item with a new count (1 to 2), so it is changed at 0. The form
        // row is new and is inserted at 1, and the footer stays. The events are compared as a set,
        // so their order is not checked.
        val events = diff(collection, listOf(ChatListTaskInfo(2), ChatListFormInfo(), ChatListFooter()))

        assertEquals(setOf("change 0 1", "insert 1 1"), events.toSet())
        assertEquals(3, collection.size)
        // Index 5 is past the three rows, yet get returns a ChatListProxy there instead of
        // throwing.
        assertTrue(collection.get(5) is ChatListProxy)
    }

    @Test
    fun anUnchangedListGivesNoUpdates() {
        val collection = ChatListAdapteeCollection()
        diff(collection, listOf(ChatListTaskInfo(1), ChatListFooter()))

        assertEquals(emptyList<String>(), diff(collection, listOf(ChatListTaskInfo(1), ChatListFooter())))
    }
}
