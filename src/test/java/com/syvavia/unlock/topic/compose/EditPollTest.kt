package com.syvavia.unlock.topic.compose

import com.syvavia.Models.PollOptionDB
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Editing a board topic's poll (UnlockEditTopicActivity): the poll that the edit screen sends back
 * keeps the votes of the options it was opened with.
 */
@RunWith(RobolectricTestRunner::class)
class EditPollTest {

    @Test
    fun editingThePollKeepsTheVotesOfItsSavedOptions() {
        val saved = PollOptionDB().apply { set_id("o1"); setName("Friday"); setVotes(2); setVoted(true) }
        val adapter = ComposePollRecyclerviewAdapter(RuntimeEnvironment.getApplication(), RealmList(saved))

        val option = adapter.poll.options.single()
        assertEquals(listOf("o1", "Friday", 2, true), listOf(option.get_id(), option.name, option.votes, option.isVoted))
    }
}
