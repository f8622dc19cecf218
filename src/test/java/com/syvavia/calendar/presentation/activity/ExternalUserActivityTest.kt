/*
 * Drives the external guest screen: it is started from CalendarIntent.ExternalUserIntent, and text
 * with valid, invalid and repeated addresses is typed. Done must then return each valid address
 * once, as a string array extra.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.widget.EditText
import com.syvavia.calendar.R
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding external guests: typed addresses become chips, invalid ones are flagged, Done returns the valid ones. */
@RunWith(RobolectricTestRunner::class)
class ExternalUserActivityTest {

    @Test
    fun validAddressesAreReturnedOnce() {
        val host = FakeCalendarHost()
        val intent = CalendarIntent.ExternalUserIntent(host.context)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(screen, intent)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        val input = activity.findViewById<EditText>(R.id.activity_external_user_edit_text)
        // Space-separated input with a trailing space; ann appears twice and one token is not an
        // address.
        input.setText("ann@example.com not-an-address bob@example.org ann@example.com ")
        // The invalid token sets an error on the field.
        assertNotNull(input.error)

        shadowOf(activity).clickMenuItem(R.id.menu_event_done_item)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Order follows first appearance, and the repeated ann is returned once.
        assertArrayEquals(
            arrayOf("ann@example.com", "bob@example.org"),
            shadowOf(activity).resultIntent.getStringArrayExtra("EXTRA_EMAIL_ADDRESS")
        )
    }
}
