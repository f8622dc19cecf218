/*
 * Extends the shared user picker for calendar use. It preselects the users whose ids came in the
 * launching intent and turns the submit button into a Next action that returns the chosen ids.
 */
package com.syvavia.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.eko.R
import com.syvavia.realm.UserDBGetter

class CalendarUserPickerActivity : UserPickerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CalendarUserPickerIntent.getSelectedIds(intent)?.let {
            // Ids with no matching stored user are dropped; when the ids extra is absent, the
            // block is skipped.
            selectedUsers.addAll(UserDBGetter.with()
                    ._idIn(*it.toTypedArray())
                    .sortByFirstname()
                    .sortByLastname()
                    .sortByEmail()
                    .get())
            renderUserTags()
        }
        findViewById<TintedButtonWithProgress>(R.id.submit).setText(R.string.onboarding_next)
        findViewById<TintedButtonWithProgress>(R.id.submit).visibility = View.VISIBLE
        findViewById<TintedButtonWithProgress>(R.id.submit).setOnClickListener {
            val intent = Intent()
            // Read back by the caller as a String array, in selectedUsers order.
            intent.putExtra("USER_PICKER_EXTRA_USER_ID", selectedUsers.map { it._id }.toTypedArray())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
