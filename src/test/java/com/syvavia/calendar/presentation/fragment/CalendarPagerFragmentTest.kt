/*
 * Checks the calendar tab fragment: once attached, its tab titles must be Month, Week, Day and
 * Agenda in that order. Its add button must open a bottom sheet whose note item starts
 * EventActivity with the Note type. The main looper is idled after each step that posts work, so
 * the tabs and the dialog exist before they are read.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.EventActivity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The calendar tab: its four pages, and its add button, which offers a note or a conference and opens the new event. */
@RunWith(RobolectricTestRunner::class)
class CalendarPagerFragmentTest {

    @Test
    fun theAddButtonOpensANewNote() {
        FakeCalendarHost()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CalendarPagerFragment.builder().build())
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.fragment_calender_pager_tab_layout)
        // Titles are read from each tab position in turn.
        assertEquals(listOf("Month", "Week", "Day", "Agenda"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        activity.findViewById<View>(R.id.fragment_calendar_pager_add_floating_action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is the most recently shown dialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.bottom_sheet_calendar_note)!!.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
        // The started intent carries the type as its apiKey string, read back with
        // EventIntent.getType.
        assertEquals(EventType.Note.apiKey, CalendarIntent.EventIntent.getType(opened))
    }
}
