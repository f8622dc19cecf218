/*
 * Holds the views of one workflow row, and the layout version picks which extra views are looked
 * up. Fields with non-null types are looked up for every version. The four nullable ones start as
 * null and are filled only for version 1 (the due-date icon) or version 2 (last activity,
 * created-at and dot due-date texts). Any other version leaves all four null, so binding code must
 * null-check them.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.enums.WorkflowVersionLayout

class WorkflowHomeViewHolder(
    val view: View,
    versionLayout: WorkflowVersionLayout
) : RecyclerView.ViewHolder(view) {

    var titleTextView: TextView = view.findViewById(R.id.workflow_home_item_title_textview)
    var priorityImageView: ImageView = view.findViewById(R.id.workflow_home_item_priority_imageview)
    /**
     * This field is nullable, so a layout without this id gives null here instead of throwing when
     * the holder is built.
     */
    var statusTextView: TextView? = view.findViewById(R.id.workflow_home_item_status_textview)
    var statusBgImageView: ImageView = view.findViewById(R.id.workflow_home_item_dot_status_bg_imageview)
    var statusImageView: ImageView = view.findViewById(R.id.workflow_home_item_dot_status_imageview)
    var subTitleTextView: TextView = view.findViewById(R.id.workflow_home_item_sub_title_textview)
    var duedateTextView: TextView = view.findViewById(R.id.workflow_home_item_duedate_textview)
    var creatorTextView: TextView = view.findViewById(R.id.workflow_home_item_creator_textview)
    var labelTextView: TextView = view.findViewById(R.id.workflow_home_item_label_textview)
    var container: View = view.findViewById(R.id.workflow_home_item_container)

    var duedateImageView: ImageView? = null
    var lastActivityTextView: TextView? = null
    var createdAtTextView: TextView? = null
    var dotDueDateTextView: TextView? = null
    init {
        // Example: with VERSION_2 the three text views are set, while duedateImageView stays null.
        when (versionLayout) {
            WorkflowVersionLayout.WORKFLOW_HOME_ITEM_LAYOUT_VERSION_1 -> {
                duedateImageView = view.findViewById(R.id.workflow_home_item_duedate_imageview)
            }

            WorkflowVersionLayout.WORKFLOW_HOME_ITEM_LAYOUT_VERSION_2 -> {
                lastActivityTextView =
                    view.findViewById(R.id.workflow_home_item_last_activity_textview)
                createdAtTextView = view.findViewById(R.id.workflow_home_item_created_at_textview)
                dotDueDateTextView =
                    view.findViewById(R.id.workflow_home_item_dot_due_date_textview)
            }

            else -> {}
        }
    }

}
