/*
 * Caches a template row's name text view and its container, both found by id once when the holder
 * is constructed.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowTemplateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var titleTextView: TextView = view.findViewById(R.id.worfkflow_template_name)
    var container: View = view.findViewById(R.id.worfkflow_template_item_container)
}
