/*
 * Adapts the shared user picker for workflows. Arguments built by newInstance set single or
 * multiple selection and the preselected ids. The minimum-users value is passed on once the view
 * exists. Results leave only through the SelectorCallback, so setSelectorCallback must be called
 * before a selection or an exit can be reported.
 */
package com.syvavia.presentation.workflow

import android.os.Bundle
import android.view.View
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.contacts.model.ContactDB
import com.syvavia.eko.R
import com.syvavia.presentation.userpicker.UserPickerFragment
import com.syvavia.presentation.userpicker.UserPickerSettings
import com.syvavia.workflow.userpicker.SelectorCallback

class WorkflowUserPickerFragment : UserPickerFragment() {

    private var isSingleUser = true
    private var callback: SelectorCallback? = null

    companion object {
        const val IS_SINGLE = "IS_SINGLE"
        const val SELECTED_USER_ID = "SELECTED_USER_ID"
        const val MIN_USER_REQUIRE = "MIN_USER_REQUIRE"

        /**
         * Stores all three values in the arguments Bundle, which onCreate and onViewCreated read
         * back later; userRequire stays a string and is handed unchanged to
         * onSetMinNumOfUsersRequired.
         */
        fun newInstance(isSingle: Boolean, userIds: ArrayList<String>, userRequire: String): WorkflowUserPickerFragment {
            val args = Bundle()
            args.putBoolean(IS_SINGLE, isSingle)
            args.putStringArrayList(SELECTED_USER_ID, userIds)
            args.putString(MIN_USER_REQUIRE, userRequire)
            return WorkflowUserPickerFragment().also {
                it.arguments = args
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing IS_SINGLE key reads as false (multiple selection), while having no
            // arguments at all keeps the field default of true.
            isSingleUser = it.getBoolean(IS_SINGLE, false)
            val userIds = it.getStringArrayList(SELECTED_USER_ID) ?: ArrayList()
            // Preselected ids are added to what selectedIds already holds; a missing list adds
            // nothing.
            selectedIds.addAll(userIds)
        }

        // Built after the arguments are read, so multipleSelection is always the inverse of
        // isSingleUser.
        settings = UserPickerSettings(multipleSelection = !isSingleUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.submit) as TintedButtonWithProgress).setOnClickListener {
            onSubmitClicked()
        }

        arguments?.let { bundle ->
            val minRequire = bundle.getString(MIN_USER_REQUIRE, "")
            // A missing key falls back to the empty-string default rather than null.
            onSetMinNumOfUsersRequired(minRequire)
        }
    }

    fun setSelectorCallback(callback: SelectorCallback) {
        this.callback = callback
    }

    override fun onDetach() {
        // Runs before super on every detach, whether or not a selection was submitted.
        callback?.onExit()
        super.onDetach()
    }


    override fun onContactSelected(contact: ContactDB) {
        super.onContactSelected(contact)
        // In single mode a tap submits at once, after the parent call has updated selectedIds.
        if (!settings.multipleSelection) {
            onSubmitClicked()
        }
    }

    fun onSubmitClicked() {
        // Passes a snapshot copy of selectedIds; with no callback set, the selection is dropped.
        callback?.onSelected(selectedIds.toList())
    }
}
