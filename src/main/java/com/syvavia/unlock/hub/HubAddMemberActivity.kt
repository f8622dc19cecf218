/*
 * Runs a member picker for a hub by reusing the user picker screen with checkboxes shown and the
 * current user listed. Chosen user ids are kept in a list that is seeded from the launching intent
 * and changed by each tap on a contact. isSelected reads that list to give a contact's checked
 * state, and the next button returns the list as the activity result.
 */
package com.syvavia.unlock.hub

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.R
import com.syvavia.unlock.hub.intent.HubAddMembersIntent

import kotlinx.android.synthetic.main.activity_hub_add_members_picker.*

import java.io.Serializable

class HubAddMemberActivity : UserPickerActivity() {

    /**
     * Ids are kept in tap order and may hold duplicates when the launching intent lists an id
     * twice; untouched duplicates are returned as they stand.
     */
    private val selectedUsersIds = ArrayList<String>()

    override fun getActivityLayoutRes() = R.layout.activity_hub_add_members_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Colorizer.apply(ColorType.THEME_COLOR).toBackgroundColorFilter().on(next_button)
        resultsView.setRendererBuilder(getRendererBuilder())
        next_button.setOnClickListener { onNextButtonClick() }
        // Runs once per creation, so returning to this screen keeps the user's own choices.
        restoreSelectedUsers()
    }

    override fun getToolbarTitle(): Int {
        return R.string.discover_select_members
    }

    override fun includeUserSelf(): Boolean {
        return true
    }

    override fun isShowCheckbox(): Boolean {
        return true
    }

    /**
     * A null contact counts as unselected.
     */
    override fun isSelected(contact: Contact?): Boolean {
        if (contact == null) {
            return false
        }
        return selectedUsersIds.contains(contact.get_id())
    }

    /**
     * A tap on a checked contact removes it and a tap on an unchecked one adds it: [a, b] becomes
     * [b] after tapping a, then [b, a] after tapping a again.
     */
    override fun onUserClick(contact: Contact?) {
        if (contact != null) {
            if (isSelected(contact)) {
                // Drops every copy of the id, so an id that the launching intent listed twice is
                // cleared in one tap.
                val newList = selectedUsersIds.filter { id -> id != contact.get_id() }
                selectedUsersIds.clear()
                selectedUsersIds.addAll(newList)
            } else {
                selectedUsersIds.add(contact.get_id())
            }
            updateContactRecyclerView()
        }
    }

    private fun onNextButtonClick() {
        val intent = Intent()
        // The result goes under INTENT_USERS, not under INTENT_SELECT_USERS, the key this screen
        // reads its preselection from.
        intent.putExtra(HubAddMembersIntent.INTENT_USERS, selectedUsersIds as Serializable)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun restoreSelectedUsers() {
        HubAddMembersIntent.getMembersAdd(intent)?.let { selectedUsersIds.addAll(it) }
    }
}
