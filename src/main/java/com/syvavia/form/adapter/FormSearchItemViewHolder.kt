/*
 * Holds the views of one form search result row and looks them up once, in the constructor,
 * according to the FormVersionLayout it receives. Version 2 reuses the form_item_* ids and fills
 * the first ten fields. Version 1 uses short ids and fills the remaining eleven. Fields of the
 * group that was not chosen stay null, and any other layout value sets none.
 */
package com.syvavia.form.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.form.enums.FormVersionLayout

class FormSearchItemViewHolder(val view: View, versionLayout: FormVersionLayout) : RecyclerView.ViewHolder(view) {
  /**
   * From here through dotDueDateTextView, fields are assigned only for
   * FORM_SEARCH_ITEM_LAYOUT_VERSION_2.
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
   * From here through receiver, fields are assigned only for FORM_SEARCH_ITEM_LAYOUT_VERSION_1.
   */
  var formName: TextView? = null
  var formCreator: TextView? = null
  var formTime: TextView? = null
  var formStatus: TextView? = null
  var formUnread: TextView? = null
  var formSubject: TextView? = null
  var dueDateView: View? = null
  var dueDateIcon: ImageView? = null
  var dueDateText: TextView? = null
  var countMember: TextView? = null
  var receiver: TextView? = null

  init {
    // A mismatch between the version and the inflated layout does not fail here, because
    // findViewById just yields null for ids that are missing.
    when (versionLayout) {
      FormVersionLayout.FORM_SEARCH_ITEM_LAYOUT_VERSION_1 -> {
          formName = view.findViewById(R.id.name)
          formCreator = view.findViewById(R.id.creator)
          // The time view id comes from com.syvavia.R rather than com.syvavia.eko.R like the other
          // ids.
          formTime = view.findViewById(com.syvavia.R.id.time)
          // status is looked up as a TextView here, so the version 1 layout must declare it as a
          // TextView.
          formStatus = view.findViewById(R.id.status)
          formUnread = view.findViewById(R.id.status_indicator)
          formSubject = view.findViewById(R.id.subject)
          dueDateView = view.findViewById(R.id.due_date_view)
          dueDateIcon = view.findViewById(R.id.due_date_icon)
          dueDateText = view.findViewById(R.id.due_date_text)
          countMember = view.findViewById(R.id.count_member)
          receiver = view.findViewById(R.id.receiver)
      }
      // The ids here match FormItemViewHolder's version 4 branch, so this search row binds the
      // same views as that list row.
      FormVersionLayout.FORM_SEARCH_ITEM_LAYOUT_VERSION_2 -> {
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
      else -> {}
    }
  }
}
