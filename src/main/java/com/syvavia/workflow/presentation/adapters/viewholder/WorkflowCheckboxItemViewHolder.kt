/*
 * Looks up the checkbox, title text and content container of one list row once, when the holder is
 * built, so that binding code can reuse them on every bind.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowCheckboxItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var checkbox: CheckBox = view.findViewById(R.id.workflow_checkbox_input_check_box_item)
    var title: TextView = view.findViewById(R.id.workflow_radio_input_textview)
    var container: View = view.findViewById(R.id.workflow_checkbox_input_content_container)
}
