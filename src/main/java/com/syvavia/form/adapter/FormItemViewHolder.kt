/*
 * Holds the views of one form list row for a RecyclerView and looks them up once, in the
 * constructor, according to the FormVersionLayout it receives. The version 4 layout fills the
 * first ten view fields and the version 3 layout fills the other ten. The fields of the group that
 * was not chosen stay null, and any other layout value leaves every field null. Binding code must
 * read the group that matches the inflated layout and handle nulls.
 */
package com.syvavia.form.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.form.enums.FormVersionLayout

class FormItemViewHolder(val view: View, versionLayout: FormVersionLayout) :
    RecyclerView.ViewHolder(view) {
    /**
     * From here through dotDueDateTextView, fields are assigned only for
     * FORM_ITEM_LAYOUT_VERSION_4.
     */
    var titleTextView: TextView? = null
    var statusTextView: TextView? = null
    var statusBgImageView: ImageView? = null
    var statusImageView: ImageView? = null
    var duedateTextView: TextView? = null
    var creatorTextView: TextView? = null
    var container: View? = null
    var lastActivityTextView: TextView? = null
    var createdAtTextView: TextView? = null
    var dotDueDateTextView: TextView? = null
    /**
     * From here through formItem, fields are assigned only for FORM_ITEM_LAYOUT_VERSION_3.
     */
    var formName: TextView? = null
    var statusBG: FrameLayout? = null
    var status: ImageView? = null
    var formCreator: TextView? = null
    var respondedCount: TextView? = null
    var dueDateContainer: LinearLayout? = null
    var icCalendar: ImageView? = null
    var txtDueDate: TextView? = null
    var awaitingYourActionContainer: LinearLayout? = null
    var formItem: LinearLayout? = null

    init {
        // findViewById returns null for an id the inflated view does not contain, so passing a
        // version that does not match the layout leaves fields null instead of failing here.
        when (versionLayout) {
            FormVersionLayout.FORM_ITEM_LAYOUT_VERSION_4 -> {
                titleTextView = view.findViewById(R.id.form_item_title_textview)
                statusTextView = view.findViewById(R.id.form_item_status_textview)
                statusBgImageView = view.findViewById(R.id.form_item_dot_status_bg_imageview)
                statusImageView = view.findViewById(R.id.form_item_dot_status_imageview)
                duedateTextView = view.findViewById(R.id.form_item_duedate_textview)
                creatorTextView = view.findViewById(R.id.form_item_creator_textview)
                container = view.findViewById(R.id.form_item_container)
                lastActivityTextView = view.findViewById(R.id.form_item_last_activity_textview)
                createdAtTextView = view.findViewById(R.id.form_item_created_at_textview)
                dotDueDateTextView = view.findViewById(R.id.form_item_dot_due_date_textview)
            }
            FormVersionLayout.FORM_ITEM_LAYOUT_VERSION_3 -> {
                formName = view.findViewById(R.id.form_name)
                statusBG = view.findViewById(R.id.status_bg)
                status = view.findViewById(R.id.status)
                formCreator = view.findViewById(R.id.creator_receiver)
                respondedCount = view.findViewById(R.id.responded_count)
                dueDateContainer = view.findViewById(R.id.due_date_container)
                icCalendar = view.findViewById(R.id.ic_calendar)
                txtDueDate = view.findViewById(R.id.txt_due_date)
                // The id names a container that is looked up as a LinearLayout, so the layout must
                // declare that view as a LinearLayout or a subclass of it.
                awaitingYourActionContainer =
                    view.findViewById(R.id.awaiting_your_action_container)
                formItem = view.findViewById(R.id.form_item)
            }
            else -> {
            }
        }
    }
}
