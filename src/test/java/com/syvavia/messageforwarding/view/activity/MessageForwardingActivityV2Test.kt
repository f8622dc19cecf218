/*
 * Opens MessageForwardingActivityV2 for group g1, thread t1 and two message ids, then selects the
 * search action from a menu it fills itself. It checks the intent started for
 * TargetGroupSearchActivityV2, hands back RESULT_OK, and checks that the screen finishes with that
 * result.
 */
package com.syvavia.messageforwarding.view.activity

import android.app.Activity
import androidx.appcompat.view.menu.MenuBuilder
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.messageforwarding.intent.MessageForwardingIntent
import com.syvavia.messageforwarding.intent.TargetGroupSearchIntent
import org.junit.Assert.assertArrayEquals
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
 * Forwarding messages through the search (MessageForwardingIntent): the search action opens the
 * target search with the chat's ids and the messages, and a forward done there closes the
 * forwarding screen as done. The screen is one of the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class MessageForwardingActivityV2Test {

    @Test
    fun theSearchGetsTheMessagesAndItsForwardClosesTheScreen() {
        val intent = MessageForwardingIntent.newIntent(RuntimeEnvironment.getApplication(), "g1", "t1", arrayOf("m1", "m2"))
        val controller = Robolectric.buildActivity(MessageForwardingActivityV2::class.java, intent)
        // A NoActionBar theme is set before setup(), so the activity's views inflate under it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        val menu = MenuBuilder(activity)
        // The menu is built here and filled by the activity so the search item can be found and
        // selected.
        activity.onCreateOptionsMenu(menu)
        activity.onOptionsItemSelected(menu.findItem(R.id.action_search))
        // Robolectric records the started activity instead of launching it, so its intent can be
        // read here.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TargetGroupSearchActivityV2::class.java.name, started.intent.component!!.className)
        assertEquals("g1", TargetGroupSearchIntent.getFromGroupId(started.intent))
        assertEquals("t1", TargetGroupSearchIntent.getFromThreadId(started.intent))
        assertArrayEquals(arrayOf("m1", "m2"), TargetGroupSearchIntent.getMessageIds(started.intent))

        // The result carries no data; RESULT_OK alone is enough to finish the screen with that
        // same code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
