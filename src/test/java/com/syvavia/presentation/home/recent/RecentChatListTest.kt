/*
 * Writes groups into Realm with the configuration from RealmLogger, then adds RecentFragment to a
 * bare FragmentActivity and finds its single RecentsListFragment child. The child's adapter fills
 * off the main thread, so each test alternates sleeping and idling the main looper until two items
 * appear, or 500 turns pass. The first test lays the list out and reads each row's title and the
 * empty view. The second test clears all groups first and clears them again in finally, so stored
 * rows do not pass between the cases.
 */
package com.syvavia.presentation.home.recent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.presentation.home.recent.pager.fragment.RecentsListFragment
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's chats tab (the RecentFragment that the home tab pager makes): the chats that the
 * user is in come from the store, newest activity first; an archived one and one the user left stay
 * out. Its views read the program's settings, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class RecentChatListTest {

    /**
     * A chat group the user is in and enabled, with the given lastActivity as its ordering key.
     */
    private fun group(id: String, name: String, lastActivity: Long) = JSONObject()
        .put("_id", id).put("name", name).put("type", "group_chat").put("lastActivity", lastActivity)
        .put("isEnabled", true).put("isPartOfGroup", true)

    @Test
    fun theChatsTabListsTheJoinedChatsNewestFirst() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                r.createObjectFromJson(GroupDB::class.java, group("g1", "Design", 100))
                r.createObjectFromJson(GroupDB::class.java, group("g2", "Sales", 300))
                // Archived with the second-newest activity; listing it would put it before Sales.
                r.createObjectFromJson(GroupDB::class.java, group("g3", "Old team", 400).put("isArchived", true))
                // The newest of all at 500, but isPartOfGroup is false, so it must be left out.
                r.createObjectFromJson(GroupDB::class.java, group("g4", "Left", 500).put("isPartOfGroup", false))
            }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup so the fragment's Material views inflate under a Material Components
        // theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val recent = RecentFragment()
        // commitNow attaches the fragment at once, and idle then runs the posted work that creates
        // its child fragments.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, recent).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val chats = recent.childFragmentManager.fragments.filterIsInstance<RecentsListFragment>().single()
        val list = chats.requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        // The list's differ works off the main thread.
        for (i in 0 until 500) {
            // At most 500 turns of 20 ms, about 10 s; after that only the asserts fail.
            if (chats.adapter.itemCount >= 2) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Measure and layout at 900 by 1600 create the row views that getChildAt reads below.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)

        assertEquals(2, list.adapter!!.itemCount)
        // Of the four groups only g2 at 300 and g1 at 100 stay, newest first, so Sales comes
        // before Design.
        assertEquals(listOf("Sales", "Design"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString()
        })
        // With two rows the empty view must be hidden.
        assertEquals(View.GONE, chats.requireView().findViewById<View>(R.id.view_chat_list_empty_view).visibility)
    }

    @Test
    fun anAnnouncementWithMessagesIsListedOnceAndAnArchivedOneStaysOut() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                // The store is this class's; the other case's chats stay out of this one.
                r.delete(GroupDB::class.java)
                r.createObjectFromJson(GroupDB::class.java, group("g5", "Sales", 300))
                // An announcement with three messages and activity 200, listed alongside the chat
                // g5.
                r.createObjectFromJson(GroupDB::class.java, group("a1", "News", 200)
                    .put("type", "announcement").put("totalMessageCount", 3))
                r.createObjectFromJson(GroupDB::class.java, group("a2", "Old news", 400)
                    .put("type", "announcement").put("totalMessageCount", 5).put("isArchived", true))
            }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val recent = RecentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, recent).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val chats = recent.childFragmentManager.fragments.filterIsInstance<RecentsListFragment>().single()
        // Waits for two items; a duplicate or the archived announcement would make the count above
        // two.
        for (i in 0 until 500) {
            if (chats.adapter.itemCount >= 2) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        try {
            // Not in the pinned list as well, and the archived one not at all.
            assertEquals(2, chats.adapter.itemCount)
        } finally {
            // Clears the groups whatever the assert does, so the stored rows do not reach other
            // tests.
            Realm.getInstance(RealmLogger.getConfig()).use { it.executeTransaction { r -> r.delete(GroupDB::class.java) } }
        }
    }
}
