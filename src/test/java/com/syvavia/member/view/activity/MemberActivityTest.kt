/*
 * Stores three GroupUserDB rows in the app's Realm, opens MemberActivity for group g1 and reads
 * the position text of each laid-out row. The search view from the options menu then takes a
 * query. positionsShown waits for the list to reach the expected count before it reads the rows.
 */
package com.syvavia.member.view.activity

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupUserDB
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.member.MemberIntent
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
 * A group's members (MemberIntent): the stored members of that group in their order, and the search
 * action narrows them to those whose name, position or email holds the query. The screen is one of
 * the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class MemberActivityTest {

    /**
     * uniqueId joins group and user id, firstname is the user id and lastname is always "Lee", so
     * the query below can match only a position.
     */
    private fun member(gid: String, id: String, index: Int, position: String) = JSONObject()
        .put("uniqueId", "$gid-$id").put("gid", gid).put("_id", id).put("index", index)
        .put("firstname", id).put("lastname", "Lee").put("position", position)

    /**
     * Waits up to ten seconds for the adapter to hold count rows, then measures the list and lays
     * it out at 1000 by 4000 so its rows exist as children. The title view of each row holds the
     * position.
     */
    private fun positionsShown(list: RecyclerView, count: Int): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount != count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.contact_title_text_view)!!.text.toString()
        }
    }

    @Test
    fun listsTheGroupsMembersAndFiltersThemByTheQuery() {
        // b0b with index 1 is written before a11 with index 0, and c1d belongs to g2, so the
        // expected order and the absent Dentist come from the screen, not from insertion order.
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                r.createObjectFromJson(GroupUserDB::class.java, member("g1", "b0b", 1, "Driver"))
                r.createObjectFromJson(GroupUserDB::class.java, member("g1", "a11", 0, "Designer"))
                r.createObjectFromJson(GroupUserDB::class.java, member("g2", "c1d", 0, "Dentist"))
            }
        }
        val controller = Robolectric.buildActivity(MemberActivity::class.java,
            MemberIntent(RuntimeEnvironment.getApplication(), "g1"))
        // The theme is set before setup(), so the activity's views are inflated under it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar)
        val activity = controller.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.activity_member_recycler_view)!!
        list.itemAnimator = null // rows leave at once, with no fading copy left among the children

        // g1's rows come in index order: a11 (0, Designer) then b0b (1, Driver).
        assertEquals(listOf("Designer", "Driver"), positionsShown(list, 2))

        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        val search = menu.findItem(R.id.action_search).actionView as SearchView
        // The query is set without submitting; "driv" matches Driver despite the capital D and
        // appears in no other field of the g1 rows.
        search.setQuery("driv", false)
        assertEquals(listOf("Driver"), positionsShown(list, 1))
    }
}
