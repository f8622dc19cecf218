/*
 * Shows a list of WorkflowContact rows, each with the name highlighted against the callback's
 * current keyword and an avatar. The adapter keeps its own list. setListWorkflowContact replaces
 * that list wholesale and redraws every row.
 */
package com.syvavia.workflow.presentation.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowUserListViewHolder
import com.syvavia.workflow.presentation.callback.WorkflowUserCallback
import com.syvavia.workflow.presentation.util.WorkflowTextUtils

/**
 * The users of a directory group: avatar and name, with the part of the name that matches the
 * callback's search keyword highlighted.
 */
class WorkflowUserAdapter(private val workflowUserCallback: WorkflowUserCallback) :
    RecyclerView.Adapter<WorkflowUserListViewHolder>() {

    /**
     * setListWorkflowContact copies the entries in here, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val workflowContactList = mutableListOf<WorkflowContact>()

    /** Replaces the users shown. */
    fun setListWorkflowContact(list: List<WorkflowContact>) {
        workflowContactList.clear()
        workflowContactList.addAll(list)
        // The whole list is replaced, so every row is redrawn rather than only the changed
        // positions.
        notifyDataSetChanged()
    }

    override fun getItemCount() = workflowContactList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowUserListViewHolder {
        return WorkflowUserListViewHolder(View.inflate(parent.context, R.layout.item_workflow_user_list, null))
    }

    override fun onBindViewHolder(holder: WorkflowUserListViewHolder, position: Int) {
        val contact = workflowContactList[position]
        // The keyword is taken from the callback on each bind. A new keyword only shows on rows
        // that are bound again, for example after setListWorkflowContact.
        WorkflowTextUtils.setHighlight(holder.itemView.context, workflowUserCallback.getKeyword(), contact.name, holder.userNameTextView)
        // The recycled holder's previous avatar is removed before the new one is rendered.
        holder.avatarView.clearView()
        holder.avatarView.render(contact)
    }
}
