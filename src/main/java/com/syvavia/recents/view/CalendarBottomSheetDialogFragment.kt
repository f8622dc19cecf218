/*
 * Builds a bottom sheet with two ways to create a calendar entry: a conference or a note. Each row
 * tints its icon with the action colour. On tap, a row starts the event screen for its type,
 * preset to the current moment, and then closes the sheet.
 */
package com.syvavia.recents.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.util.Colors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTime

class CalendarBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with a null parent, so the layout is attached only when it becomes the dialog's
        // content below.
        val bottomSheet = View.inflate(requireContext(), R.layout.bottom_sheet_calendar, null)
        Colorizer.apply(Colors.action())
            .on(bottomSheet.findViewById<ImageView>(R.id.bottom_sheet_calendar_conference_icon))
        bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_calendar_conference)
            .setOnClickListener {
                // DateTime.now() is evaluated when the row is tapped, not when the sheet was
                // created.
                startActivity(
                    CalendarIntent.EventIntent(requireContext())
                    .withType(EventType.Conference)
                    .withDateTime(DateTime.now())
                )
                // Dismissed after starting the event screen, so the sheet does not remain once
                // that screen opens.
                dismiss()
            }
        Colorizer.apply(Colors.action())
            .on(bottomSheet.findViewById<ImageView>(R.id.bottom_sheet_calendar_note_icon))
        bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_calendar_note)
            .setOnClickListener {
                startActivity(
                    CalendarIntent.EventIntent(requireContext())
                    .withType(EventType.Note)
                    .withDateTime(DateTime.now())
                )
                dismiss()
            }
        dialog.setContentView(bottomSheet)
        return dialog
    }

}
