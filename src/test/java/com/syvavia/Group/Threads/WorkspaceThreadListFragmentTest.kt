/*
 * Robolectric tests that open the workspace screen for a group id and check its topics fragment.
 * The first test stores a group in Realm, builds the activity from an OpenWorkspaceIntent, themes
 * it, runs setup and idles the main looper. It then finds the fragment by its tag, clicks the two
 * children of the list header's link container in turn, and reads each started intent from the
 * shadow activity. The second test opens an id with no stored group and only checks that the
 * fragment reaches the resumed state.
 */
package com.syvavia.Group.Threads

import android.os.Looper
import android.view.ViewGroup
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.chatv2.ui.activity.GroupMediaActivity
import com.syvavia.chatv2.ui.activity.GroupMemberActivity
import com.syvavia.eko.R
import com.syvavia.eko.intent.BaseGroupIntent
import com.syvavia.eko.intent.OpenWorkspaceIntent
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A workspace's topics tab: the header's two links, its members and its media, open that group's
 * member list and media. The screen is one of the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class WorkspaceThreadListFragmentTest {

    @Test
    fun theHeaderLinksOpenTheGroupsMembersAndMedia() {
        // The group row is committed before the activity is built, so the screen finds "g1" when
        // it loads. The use block closes this Realm instance once the transaction ends.
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                r.createObjectFromJson(GroupDB::class.java, JSONObject().put("_id", "g1").put("name", "Team")
                    .put("type", "private").put("userCount", 3).put("mediaCount", 2))
            }
        }
        val controller = Robolectric.buildActivity(WorkspaceActivity::class.java,
            OpenWorkspaceIntent(RuntimeEnvironment.getApplication(), "g1"))
        // The theme has to be set before setup runs onCreate, because views are inflated there.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // Idling the main looper runs posted work and pending fragment transactions, so the
        // fragment lookup below can find the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if no fragment was added under this tag.
        val topics = activity.supportFragmentManager.findFragmentByTag(WorkspaceThreadListFragment.TAG)!!
        val list = topics.requireView().findViewById<WorkspaceListView>(R.id.listView)!!
        val links = list.header.findViewById<ViewGroup>(R.id.workspace_link_container)!!

        // Child order matters here: index 0 is expected to open the members screen and index 1 the
        // media screen.
        links.getChildAt(0).performClick()
        // nextStartedActivity takes the recorded start off the shadow's queue, so the second
        // click's intent is read on its own.
        val members = shadowOf(activity).nextStartedActivity
        assertEquals(GroupMemberActivity::class.java.name, members.component!!.className)
        assertEquals("g1", BaseGroupIntent.getGroupId(members))

        links.getChildAt(1).performClick()
        val media = shadowOf(activity).nextStartedActivity
        assertEquals(GroupMediaActivity::class.java.name, media.component!!.className)
        assertEquals("g1", BaseGroupIntent.getGroupId(media))
    }

    @Test
    fun aGroupNotYetStoredOpensWithoutACrash() {
        // Nothing is written to Realm in this test, so this id has no stored group.
        val controller = Robolectric.buildActivity(WorkspaceActivity::class.java,
            OpenWorkspaceIntent(RuntimeEnvironment.getApplication(), "g-not-stored"))
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // If the fragment reaches the resumed state, the screen got through creation without
        // throwing for the missing group.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(WorkspaceThreadListFragment.TAG)!!.isResumed)
    }
}
