/*
 * Lists check-in actors with a checkbox each and keeps the chosen ones in selectedItems, capped at
 * usersSelectionLimit (20 by default). Each checkbox change updates the set, then sends every
 * selected _id to Listener. Whenever the count is at the limit, either right after an add or just
 * before a remove, all rows are redrawn. That disables unchecked rows at the cap and enables them
 * again below it.
 */
package com.syvavia.presentation.checkin.log.export.userpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.checkin.entity.CheckIOActor
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Drawables
import com.syvavia.presentation.checkin.CheckInPresentation
import com.syvavia.util.Colors

class CheckInLogExportUserPickerAdapter(
    private val listener: Listener,
    private val usersSelectionLimit: Int = 20
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<CheckIOActor>()
    val selectedItems = mutableSetOf<CheckIOActor>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: CheckBox = itemView.findViewById(R.id.contact_checkbox)
        val avatar: TextView = itemView.findViewById(R.id.avatar)
        val name: TextView = itemView.findViewById(R.id.contact_name_text_view)
        val title: TextView = itemView.findViewById(R.id.contact_title_text_view)
    }

    interface Listener {
        fun onSelectedItemsChanged(selectedUids: List<String>)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_check_in_log_user_picker_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolder(holder)?.let { viewHolder ->
            val contact = items[position]

            viewHolder.name.text = contact.fullName(contactNameSettings())
            viewHolder.title.text = contact.position

            viewHolder.avatar.text = CheckInPresentation.getAlphabetFromName(contact.firstname, contact.lastname)

            viewHolder.checkbox.visibility = View.VISIBLE
            viewHolder.checkbox.setOnCheckedChangeListener(null)
            // The checked state matches by _id, while enabling, adding and removing use the set's
            // own equality of CheckIOActor.
            viewHolder.checkbox.isChecked = selectedItems.map { it._id }.contains(contact._id)
            // For example, with a limit of 20 and 20 selected, only the 20 checked rows stay
            // enabled, so they can still be unchecked.
            viewHolder.checkbox.isEnabled = checkboxEnabled(contact)
            // The listener is cleared before isChecked is assigned, so binding a recycled row does
            // not fire the old contact's callback.
            viewHolder.checkbox.setOnCheckedChangeListener { _, isChecked ->
                onCheckboxStateChanged(contact, isChecked)
            }

            // A row tap toggles the checkbox only when it is enabled. performClick passes through
            // the checked-change listener set above.
            viewHolder.itemView.setOnClickListener {
                if (viewHolder.checkbox.isEnabled) {
                    viewHolder.checkbox.performClick()
                }
            }

            Drawables.applyCheckboxColor(viewHolder.checkbox, Colors.action())
        }
    }

    /**
     * Each position has its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * selectedItems is not cleared here, so earlier choices stay checked when the same _id shows
     * up in the new list.
     */
    fun updateUsers(users: List<CheckIOActor>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    private fun viewHolder(holder: RecyclerView.ViewHolder): ViewHolder? {
        return holder as? ViewHolder
    }

    private fun onCheckboxStateChanged(contact: CheckIOActor, checked: Boolean) {
        changeSelectedUidState(contact, checked)
        // mutableSetOf keeps insertion order, so ids arrive in the order they were selected.
        listener.onSelectedItemsChanged(selectedItems.map { it._id }.toList())
    }

    private fun checkboxEnabled(contact: CheckIOActor): Boolean {
        return selectedItems.contains(contact) || !selectedLimitIsReached(selectedItems.size)
    }

    private fun changeSelectedUidState(contact: CheckIOActor, checked: Boolean) = if (checked) {
        addToSelectedContacts(contact)
    } else removeFromSelectedContacts(contact)

    /**
     * The size is checked after adding. Going from 19 to 20 with the default limit triggers the
     * redraw that disables the rest. Adding a duplicate leaves the size unchanged.
     */
    private fun addToSelectedContacts(contact: CheckIOActor) = selectedItems.add(contact).also {
        redrawOnLimitReached(selectedItems.size)
    }


    /**
     * The size is captured before removing. For example, 20 selected with a limit of 20 passes 20,
     * which forces a redraw that enables the unchecked rows again.
     */
    private fun removeFromSelectedContacts(contact: CheckIOActor) = selectedItems.size.let { limit ->
        selectedItems.remove(contact).also {
            redrawOnLimitReached(limit)
        }
    }

    /**
     * Name settings are read again on every bind, not cached.
     */
    private fun contactNameSettings() = Contacts.getNameSettings().let { settings ->
        CheckIOActor.NameSettings(
            settings.userId,
            settings.isMailRestricted,
            settings.fallbackName
        )
    }

    private fun redrawOnLimitReached(selectedLimit: Int) {
        if (selectedLimitIsReached(selectedLimit)) {
            notifyDataSetChanged()
        }
    }

    /**
     * Only exact equality counts, so a count above the limit does not trigger a redraw.
     */
    private fun selectedLimitIsReached(selectedLimit: Int) = selectedLimit == usersSelectionLimit
}
