/*
 * Binds one page-loaded workflow to each row of a search result list. It extends
 * WorkflowPagedListAdapter, whose bind runs first on every row. This class then fills in the title
 * with the keyword highlighted, the subtitle, template, creator, status, priority, dates and a tap
 * handler. Status and priority are mapped to enums, which supply the text, icon and colour
 * resources for the row. Dates are formatted by the host program's date formatter.
 */
package com.syvavia.workflow.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowHomeViewHolder
import com.syvavia.workflow.presentation.enums.WorkflowVersionLayout
import com.syvavia.workflow.presentation.util.ColorFilters
import com.syvavia.workflow.presentation.util.WorkflowDuedateUtils
import com.syvavia.workflow.presentation.util.WorkflowTextUtils

/**
 * The workflows that a search found, a page at a time: title (the searched keyword highlighted),
 * status, priority, due date, creator and template. A tap opens the workflow.
 */
class WorkflowSearchListAdapter(context: Context) :
    WorkflowPagedListAdapter<CustomWorkflowHomeViewModel, WorkflowHomeViewHolder>(context) {

    /** The keyword highlighted in the titles. */
    var keywordHighlight: String = ""

    /**
     * Every row uses the same item layout and the same layout version, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowHomeViewHolder {
        // The row is inflated against the parent so that its layout params come from the parent.
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_workflow_home, parent, false)
        return WorkflowHomeViewHolder(view, WorkflowVersionLayout.WORKFLOW_HOME_ITEM_LAYOUT_VERSION_2)
    }

    override fun onBindViewHolder(holder: WorkflowHomeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // When getItem returns null, only the base class's bind has run for this row.
        val workflow = getItem(position) ?: return
        val context = holder.view.context
        // keywordHighlight is read at bind time. Changing it does not rebind anything, so rows
        // already on screen keep the old highlight until they are bound again.
        WorkflowTextUtils.setHighlight(context, keywordHighlight, workflow.title, holder.titleTextView)
        holder.subTitleTextView.text = workflow.subtitle
        // A missing template or creator is written as empty text. This keeps a recycled row from
        // showing a previous workflow's values.
        holder.labelTextView.text = workflow.template?.name ?: ""
        holder.creatorTextView.text = workflow.creator?.name ?: ""

        val status = WorkflowStatus.fromString(workflow.status)
        // statusTextView is nullable, so the status text is only set when the holder has that
        // view. The icon and its background tint are always set.
        holder.statusTextView?.setText(status.textRes)
        holder.statusImageView.setImageResource(status.iconRes)
        holder.statusBgImageView.colorFilter = ColorFilters.custome(context, status.colorRes)

        val priority = WorkflowPriority.fromInt(workflow.priority)
        holder.priorityImageView.colorFilter = ColorFilters.custome(context, priority.colorRes)

        val dueDate = workflow.dueDate
        // With no due date the view is set to GONE, so it takes no space. With a due date it is
        // made visible again, which matters for recycled rows.
        if (dueDate != null) {
            val duedateObject = WorkflowDuedateUtils.getDuedate(context, dueDate)
            holder.duedateTextView.text = duedateObject.textDuedate
            holder.duedateTextView.setTextColor(duedateObject.colorInt)
            holder.duedateTextView.visibility = View.VISIBLE
        } else {
            holder.duedateTextView.visibility = View.GONE
        }
        val dateFormatter = InternalWorkflowApp.essentialFunctions.dateFormatter
        // Both timestamps go to the formatter through toString(). A null timestamp gives empty
        // text.
        holder.lastActivityTextView?.text = workflow.lastActivity?.let { dateFormatter.formatDateTime(it.toString()) } ?: ""
        holder.createdAtTextView?.text = workflow.createdAt?.let { dateFormatter.formatDate(it.toString()) } ?: ""

        // The listener captures this bind's workflow, and the next bind replaces it. A tap opens
        // the details screen for that workflowId and passes the title along.
        holder.container.setOnClickListener {
            context.startActivity(WorkflowDetailsIntent(context, workflow.workflowId).setWorkflowTitle(workflow.title))
        }
    }
}
