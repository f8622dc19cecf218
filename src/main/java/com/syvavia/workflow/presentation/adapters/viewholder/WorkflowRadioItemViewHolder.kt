/*
 * Holds a radio option row's container and title text view, each found by id once when the holder
 * is built so binding code can reuse them.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowRadioItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var container: View = view.findViewById(R.id.workflow_radio_input_content_container)
    var titleTextView: TextView = view.findViewById(R.id.workflow_radio_input_textview)
}
