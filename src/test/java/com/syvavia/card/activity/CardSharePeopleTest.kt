package com.syvavia.card.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.card.intent.CardGroupSharePeopleChooserIntent
import com.syvavia.card.intent.CardIntent
import com.syvavia.eko.R
import com.syvavia.eko.intent.UserChooserIntent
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
 * Sharing a card made in a group's chat (CardExplicitSaveActivity): the toolbar's people button
 * opens the group's member chooser, which starts with the whole group; the chooser's answer is
 * what the chooser shows when it is opened again. The card screens need the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class CardSharePeopleTest {

    @Test
    fun thePeopleButtonOpensTheGroupsChooserWithTheCardsChoice() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CardExplicitSaveActivity::class.java, CardIntent(app, "t1", "g1")).setup().get()

        activity.findViewById<View>(R.id.card_toolbar_people).performClick()
        val first = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CardGroupSharePeopleChooserActivity::class.java.name, first.intent.component!!.className)
        assertEquals("g1", CardGroupSharePeopleChooserIntent.getGroupId(first.intent))
        assertTrue(UserChooserIntent.getIsSelectAll(first.intent))

        val answer = Intent()
            .putStringArrayListExtra("users", arrayListOf("u1", "u2"))
            .putStringArrayListExtra("exclude_user_ids", arrayListOf("u3"))
            .putExtra("select_all", false)
        shadowOf(activity).receiveResult(first.intent, Activity.RESULT_OK, answer)
        activity.findViewById<View>(R.id.card_toolbar_people).performClick()
        val second = shadowOf(activity).nextStartedActivityForResult.intent

        assertEquals(listOf("u1", "u2"), UserChooserIntent.getSelectedUserIds(second))
        assertEquals(listOf("u3"), UserChooserIntent.getExcludeUserIds(second))
        // A member left out means the rest of the group is chosen.
        assertTrue(UserChooserIntent.getIsSelectAll(second))
    }
}
