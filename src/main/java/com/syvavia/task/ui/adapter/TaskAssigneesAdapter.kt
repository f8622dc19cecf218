/*
 * Shows a task's assignees in a RecyclerView, one row each with avatar, name and a done or pending
 * status. updateTaskAssigneeDB replaces the whole backing list and triggers a full rebind, and
 * onBindViewHolder reads that list by position. The nullable context supplies the status strings
 * and the profile launch, so without it the status text is empty and avatar taps do nothing.
 */
package com.syvavia.task.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.TaskAssigneeDB
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.task.model.TaskStatusType2
import com.google.common.base.Objects

class TaskAssigneesAdapter(private val context: Context?) : RecyclerView.Adapter<TaskAssigneesAdapter.TaskAssigneeHolder>() {

    /**
     * Owned copy of the rows; only updateTaskAssigneeDB changes it.
     */
    private val taskAssignees: MutableList<TaskAssigneeDB> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskAssigneeHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.task_assignees_item, parent, false)
        return TaskAssigneeHolder(view)
    }

    override fun getItemCount() = taskAssignees.size

    override fun onBindViewHolder(holder: TaskAssigneeHolder, position: Int) {
        val taskAssigneeDB = taskAssignees[position]
        // Guava's Objects.equal tolerates null, so a null status, like any status other than
        // DONE's apiString, shows as pending.
        if (Objects.equal(taskAssigneeDB.status, TaskStatusType2.DONE.apiString)) {
            holder.statusImageView?.setImageResource(R.drawable.ic_status_complete)
            holder.statusTextView?.text = context?.getString(R.string.forms_responded_accepted)
        } else {
            holder.statusImageView?.setImageResource(R.drawable.ic_status_pending)
            holder.statusTextView?.text = context?.getString(R.string.forms_pending)
        }
        holder.avatarView?.oval()?.withContact(taskAssigneeDB)
        // The name format comes from the name settings read at bind time, so a settings change
        // only shows after the row is rebound.
        holder.nameTextView?.text = taskAssigneeDB.getName(Contacts.getNameSettings())
        // The listener is replaced on every bind, so a recycled holder opens the profile of the
        // assignee it currently shows.
        holder.avatarView?.setOnClickListener {
            context?.let {
                ContactProfileActivity.startInstance(it, taskAssigneeDB.assigneeId)
            }
        }
    }

    fun updateTaskAssigneeDB(taskAssigneesList: List<TaskAssigneeDB>){
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not affect the rows.
        taskAssignees.clear()
        taskAssignees.addAll(taskAssigneesList)
        notifyDataSetChanged()
    }

    inner class TaskAssigneeHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is nullable, and a missing id leaves that part of the row unset through the ?.
         * calls in onBindViewHolder.
         */
        var avatarView : AvatarView? = view.findViewById(com.ekocustom.ascender.R.id.avatar)
        var statusImageView : ImageView? = view.findViewById(R.id.ic_status)
        var nameTextView : TextView? = view.findViewById(R.id.name_textview)
        var statusTextView : TextView? = view.findViewById(R.id.status_textview)
    }
}
