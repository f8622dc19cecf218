/*
 * Shows schedule entities from a paged list as rows with a template name, a formatted start date
 * and a repeat summary, and opens a schedule screen for a row when it is tapped.
 * onCreateViewHolder inflates the row and onBindViewHolder fills it after the base class bind has
 * run. The item may be null, so each field is read through safe calls.
 */
package com.syvavia.workflow.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowRepeatOptionType
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import com.syvavia.workflow.presentation.activity.Intent.WorkflowScheduleIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowScheduleItemViewHolder
import org.joda.time.DateTime

class WorkflowScheduleItemAdapter(
    context: Context
) : WorkflowPagedListAdapter<WorkflowScheduleRoomEntity, WorkflowScheduleItemViewHolder>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkflowScheduleItemViewHolder {
        val view = View.inflate(parent.context, R.layout.item_workflow_schedule, null)
        return WorkflowScheduleItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkflowScheduleItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val workflow = getItem(position)
        holder.titleTextView.text = workflow?.template?.name
        // Joda treats a null argument as the current instant, so a missing item or startedAt shows
        // today's date.
        val workflowDateTime = DateTime(workflow?.startedAt)
        holder.dateTextView.text = "Start date : ${InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(workflowDateTime.toString())}"
        // Holders are recycled, so clearing this stops a non-repeating row from showing the repeat
        // text of the previous row.
        holder.repeatTextView.text = ""
        workflow?.repeat?.let { repeat ->
            val repeatOptionType = WorkflowRepeatOptionType.fromString(repeat.type)
            val repeatString = context.getString(repeatOptionType.textRes)
            holder.repeatTextView.text = "Repeats every ${repeat.meta?.repeatEvery} $repeatString"
            if (repeatOptionType == WorkflowRepeatOptionType.WEEKLY) {
                holder.repeatTextView.append(" On ")
                val dateOfWeeks = repeat.meta?.daysOfWeek ?: emptyArray()
                // The last day gets no separator, so ["Mon","Wed"] appends "Mon, Wed".
                for (date in dateOfWeeks.indices) {
                    if (date == dateOfWeeks.size - 1) {
                        holder.repeatTextView.append(dateOfWeeks[date])
                    } else {
                        holder.repeatTextView.append("${dateOfWeeks[date]}, ")
                    }
                }
            }
        }
        // The listener is set again on each bind, so a recycled holder opens the current row's
        // _id, which may be null.
        holder.container.setOnClickListener {
            context.startActivity(
                WorkflowScheduleIntent(
                    context,
                    workflow?._id
                )
            )
        }
    }
}
