/*
 * Keeps the show-more row's layout, found by id once when the holder is created.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowShowMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
   var parent: View = view.findViewById(R.id.show_more_layout)
}
