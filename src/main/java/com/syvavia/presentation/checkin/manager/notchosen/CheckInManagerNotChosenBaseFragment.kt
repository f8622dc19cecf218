/*
 * Drives the intro screen shown when no check-in manager is chosen. The submit button opens the
 * manager picker for a result, and onActivityResult calls the onManagerAdded hook when the picker
 * returns OK for that request. Subclasses decide what skipping and a successful pick do by
 * overriding skipButtonClicked and onManagerAdded.
 */
package com.syvavia.presentation.checkin.manager.notchosen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.manager.picker.activity.CheckInManagerPickerActivity
import com.syvavia.util.Colors
import kotlinx.android.synthetic.main.fragment_check_in_manager_intro.*

open class CheckInManagerNotChosenBaseFragment : EkoFragmentV2() {

    companion object {
        /**
         * Request code that links the picker's result back to this fragment in onActivityResult.
         */
        const val ADD_MANAGER_REQUEST_CODE = 50004
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submit_button.setText(getString(R.string.check_in_manager_button_choose_manager).toUpperCase())
        submit_button.setOnClickListener { submitButtonClicked() }
        button_skip.setOnClickListener { skipButtonClicked() }
        applyThemeColors()
    }

    private fun applyThemeColors() {
        submit_button.setBackgroundColor(Colors.action())
        button_skip_text.setTextColor(Colors.action())
    }

    private fun submitButtonClicked() {
        startActivityForResult(Intent(context, CheckInManagerPickerActivity::class.java), ADD_MANAGER_REQUEST_CODE)
    }

    // The default only disables the skip button; a subclass override replaces this behavior
    // entirely.
    open fun skipButtonClicked() {
        button_skip.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs for every result, including cancels and other request codes, before the OK check.
        submit_button.reset()

        if (requestCode == ADD_MANAGER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onManagerAdded()
        }
    }

    override fun getFragmentLayoutRes() = R.layout.fragment_check_in_manager_intro

    open fun onManagerAdded() {

    }
}
