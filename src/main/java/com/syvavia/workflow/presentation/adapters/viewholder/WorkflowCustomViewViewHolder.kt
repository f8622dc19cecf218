/*
 * Looks up the text container, add-button container, title text and start-gap views of one list
 * row once, at construction, so each later bind reuses them without searching the view tree again.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowCustomViewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var textContainer: View = view.findViewById(R.id.workflow_home_customview_text_container)
    var addButton: View = view.findViewById(R.id.workflow_home_customview_add_button_container)
    var titleTextView: TextView = view.findViewById(R.id.workflow_home_customview_textview)
    var startGap: View = view.findViewById(R.id.workflow_home_customview_start_gap)
}
