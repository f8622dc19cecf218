/*
 * Caches a schedule row's name, date and repeat text views and its outer container, all found by
 * id when the holder is built. An id missing from the layout makes its non-null property throw at
 * that point.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowScheduleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var titleTextView: TextView = view.findViewById(R.id.worfkflow_schedule_name_textview)
    var dateTextView: TextView = view.findViewById(R.id.worfkflow_schedule_date_textview)
    var repeatTextView: TextView = view.findViewById(R.id.worfkflow_schedule_repeat_textview)
    var container: View = view.findViewById(R.id.worfkflow_schedule_item_container)
}
