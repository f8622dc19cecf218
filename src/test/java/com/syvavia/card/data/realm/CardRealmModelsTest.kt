/*
 * Writes cards and card members to Realm through the creator builders and reads them back through
 * the getter builders, checking filters, sorting and the value of unset flags. Each creator
 * returns an Observable, and the await helper drives it to completion before the next write
 * starts. The before-each hook empties both tables, so each test sees only its own rows.
 */
package com.syvavia.card.data.realm

import android.os.Looper
import com.syvavia.App.RealmLogger
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.CardDBCreator
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.CardUserDBCreator
import com.syvavia.realm.CardUserDBGetter
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Cards and card members as the card screens query them: written under the keys of the card
 * JSON through the creators, read back through the getters.
 */
@RunWith(RobolectricTestRunner::class)
class CardRealmModelsTest {

    @Before
    fun emptyStore() {
        Realm.init(RuntimeEnvironment.getApplication())
        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            it.delete(CardDB::class.java)
            it.delete(CardUserDB::class.java)
        }
    }

    /**
     * Runs an observable to its end under Robolectric, where work posted to the paused main looper
     * runs only when the looper is idled. The loop idles it every 5 ms until the observer
     * terminates or 10 seconds pass. It then requires completion without error and exactly one
     * emitted value, since single throws on none or several.
     */
    private fun <T> await(source: Observable<T>): T {
        val observer = source.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (!observer.isTerminated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        observer.assertNoErrors().assertComplete()
        return observer.values().single()
    }

    @Test
    fun pinnedCardsAreFoundByTheirFlagsAndUnsetFlagsReadFalse() {
        await(CardDBCreator.with().set_id("c1").setTitle("Pinned").setIsFavorited(true).setDeleted(false)
            .setPriority(3).setIsRead(true).createOrUpdateObjectFromJson())
        await(CardDBCreator.with().set_id("c2").setTitle("Plain").setDeleted(false).createOrUpdateObjectFromJson())
        await(CardDBCreator.with().set_id("c3").setTitle("Gone").setIsFavorited(true).setDeleted(true)
            .createOrUpdateObjectFromJson())

        // c3 is favourited but deleted and c2 is not favourited, so only c1 passes both filters.
        val pinned = CardDBGetter.with().isFavoritedEqualTo(true).deletedEqualTo(false).get()

        assertEquals(listOf("c1"), pinned.map { it._id })
        assertTrue(pinned[0].isRead)
        assertEquals(3, pinned[0].priority)
        val plain = CardDBGetter.with()._idEqualTo("c2").get()!!
        assertFalse(plain.isFavorited)
        assertFalse(plain.isRead)
        assertFalse(plain.isDeleted)
    }

    @Test
    fun membersOfACardComeCreatorFirstWithoutTheRemovedOnes() {
        // uniqueId joins the user and card ids, so u1 gets two separate rows, u1c1 and u1c2, one
        // per card.
        fun member(userId: String, cardId: String, name: String, creator: Boolean, deleted: Boolean) =
            await(CardUserDBCreator.with().setUniqueId(userId + cardId).set_id(userId).setCardId(cardId)
                .setFirstname(name).setIsCreator(creator).setIsDeleted(deleted).createOrUpdateObjectFromJson())
        member("u1", "c1", "Alice", false, false)
        member("u2", "c1", "Bob", true, false)
        member("u3", "c1", "Carol", false, true)
        member("u1", "c2", "Alice", true, false)

        // Carol is removed and u1c2 belongs to another card, which leaves Bob and Alice. Creators
        // sort first, so Bob comes before Alice even though name order alone would put her first.
        val members = CardUserDBGetter.with().cardIdEqualTo("c1").isDeletedEqualTo(false)
            .sortByIsCreator(Sort.DESCENDING).sortByFirstname().get()

        assertEquals(listOf("Bob", "Alice"), members.map { it.firstname })
        assertTrue(members[0].isCreator)
        assertEquals("u2c1", members[0].uniqueId)
    }
}
