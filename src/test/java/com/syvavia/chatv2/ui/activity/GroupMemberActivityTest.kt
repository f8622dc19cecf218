package com.syvavia.chatv2.ui.activity

import androidx.appcompat.view.menu.MenuBuilder
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.eko.intent.GroupMemberIntent
import com.syvavia.member.AddContactIntent
import com.syvavia.member.view.activity.AddContactActivity
import com.syvavia.search.intent.ContactGroupSearchIntent
import com.syvavia.search.view.ContactGroupSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A group's members (GroupMemberIntent) as one who manages them sees them: the add button opens the
 * screen that adds colleagues to that group, and the search action searches that group's members.
 * The screen is one of the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class GroupMemberActivityTest {

    @Test
    fun addAndSearchGoToTheGroupsOwnScreens() {
        val intent = GroupMemberIntent(RuntimeEnvironment.getApplication()).setCanManageMember(true).setGroupId("g1")
        val controller = Robolectric.buildActivity(GroupMemberActivity::class.java, intent)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.findViewById<android.view.View>(R.id.button_add_member)!!.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddContactActivity::class.java.name, add.component!!.className)
        assertEquals("g1", AddContactIntent.getGroupId(add))

        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onOptionsItemSelected(menu.findItem(R.id.action_search))
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(ContactGroupSearchActivity::class.java.name, search.component!!.className)
        assertEquals("g1", ContactGroupSearchIntent.getGroupId(search))
    }
}
