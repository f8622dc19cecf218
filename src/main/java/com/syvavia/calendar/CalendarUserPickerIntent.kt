/*
 * Builds the intent that opens CalendarUserPickerActivity with preselected user IDs under one
 * private extra key; getSelectedIds reads that key back and yields null when it is absent.
 */
package com.syvavia.calendar

import android.content.Context
import android.content.Intent
import java.util.ArrayList

class CalendarUserPickerIntent(context: Context, selectedIds: ArrayList<String>) : Intent(context, CalendarUserPickerActivity::class.java) {

    companion object {
        private const val EXTRA_SELECTED_IDS = "EXTRA_SELECTED_IDS"

        fun getSelectedIds(intent: Intent) = intent.getStringArrayListExtra(EXTRA_SELECTED_IDS)
    }

    init {
        putStringArrayListExtra(EXTRA_SELECTED_IDS, selectedIds)
    }
}
