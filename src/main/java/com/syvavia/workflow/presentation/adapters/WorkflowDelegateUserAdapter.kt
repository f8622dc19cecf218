/*
 * Shows a mixed list of directory groups, contacts and a trailing "show more" row for picking
 * delegates, under sticky "users" and "groups" section headers. Data enters only through
 * setListWorkflowDelegate, which replaces the list. getItemViewType picks a row type by the
 * entity's class, and onCreateViewHolder and onBindViewHolder branch on that type. Selection state
 * is not kept here: each bind asks DelegateUserCallback whether a row is selected, and each row
 * tap reports the new state back to it, so a rebind shows whatever the callback holds.
 */
package com.syvavia.workflow.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowShowMore
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowDelegateUserViewHolder
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowShowMoreViewHolder
import com.syvavia.workflow.presentation.callback.DelegateUserCallback
import com.syvavia.workflow.presentation.util.WorkflowTextUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * Row view types returned by getItemViewType; groups and users share one layout and holder class
 * but are bound differently.
 */
private const val TYPE_GROUP = 0
private const val TYPE_USER = 1
private const val TYPE_SHOW_MORE = 2
/**
 * Sticky header ids: every contact row gets USER_CONTACT_LONG, and every other row, including the
 * show-more row, gets GROUP_CONTACT_LONG.
 */
private const val USER_CONTACT_LONG = 10002L
private const val GROUP_CONTACT_LONG = 10001L

class WorkflowDelegateUserAdapter(private val delegateUserCallback: DelegateUserCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Single backing list for all row kinds. Positions index straight into it, so header ids and
     * view types depend on its order.
     */
    private val workflowEntityListAll = mutableListOf<WorkflowEntity>()
    override fun getItemCount() = workflowEntityListAll.size

    /**
     * Any unknown view type falls back to the user row layout, matching the TYPE_USER fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_GROUP -> {
                // Inflated with no parent, so the RecyclerView applies its own layout params to
                // the row.
                val view = View.inflate(parent.context, R.layout.item_workflow_select_user, null)
                holder = WorkflowDelegateUserViewHolder(view)
            }
            TYPE_USER -> {
                val view = View.inflate(parent.context, R.layout.item_workflow_select_user, null)
                holder = WorkflowDelegateUserViewHolder(view)
            }
            TYPE_SHOW_MORE -> {
                val view = View.inflate(parent.context, R.layout.item_workflow_show_more, null)
                holder = WorkflowShowMoreViewHolder(view)
            }
            else -> {
                val view = View.inflate(parent.context, R.layout.item_workflow_select_user, null)
                holder = WorkflowDelegateUserViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Each branch casts the entity at this position to the class that getItemViewType matched for
     * the same position, so the list must not change between the two calls without a notify.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_GROUP -> {
                val viewHolder = WorkflowDelegateUserViewHolder(holder.itemView)
                // Recycled rows may still show a previous avatar, so it is cleared before the new
                // entity is rendered.
                viewHolder.avatarView.clearView()
                presentGroup(viewHolder, workflowEntityListAll[position] as WorkflowDirectoryGroup)
            }
            TYPE_USER -> {
                val viewHolder = WorkflowDelegateUserViewHolder(holder.itemView)
                viewHolder.avatarView.clearView()
                presentUser(viewHolder, workflowEntityListAll[position] as WorkflowContact)
            }
            TYPE_SHOW_MORE -> {
                WorkflowShowMoreViewHolder(holder.itemView).also { viewHolder ->
                    viewHolder.parent.setOnClickListener {
                        delegateUserCallback.onShowMoreClicked()
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentEntity = workflowEntityListAll[position]
        return when {
            currentEntity is WorkflowDirectoryGroup -> TYPE_GROUP
            currentEntity is WorkflowContact -> TYPE_USER
            currentEntity is WorkflowShowMore -> TYPE_SHOW_MORE
            else -> TYPE_USER
        }
    }

    /**
     * Maps each position to one of two header ids, so consecutive rows with the same id share one
     * sticky header.
     */
    override fun getHeaderId(position: Int) = if(workflowEntityListAll[position]is WorkflowContact) USER_CONTACT_LONG else GROUP_CONTACT_LONG

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val contactTitleHeaderView: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_header_contact_picker, parent, false)
        return HeaderViewHolder(contactTitleHeaderView)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val headerName = viewHolder.itemView.findViewById<View>(R.id.header_textview) as TextView
        // The header text is derived from the id again, so a contact position shows the users
        // title and any other position shows the groups title.
        headerName.text = positionToHeaderName(position, viewHolder)
    }

    /**
     * Builds a USER-typed directory model keyed by the contact id. That model is both the lookup
     * key for isSelected and the payload sent to onUserSelected.
     */
    private fun presentUser(holder: WorkflowDelegateUserViewHolder, workflowUser: WorkflowContact?) {
        workflowUser?.let { user ->
            val workflowDirectoryDataModel = WorkflowDirectoryDataModel()
            workflowDirectoryDataModel.id = user._id
            workflowDirectoryDataModel.type = ContactType.USER.value
            holder.userNameTextView.text = user.name

            holder.checkBox.isChecked = delegateUserCallback.isSelected(workflowDirectoryDataModel)
            // The checkbox ignores direct taps, so the row click listener is the only place the
            // selection changes.
            holder.checkBox.isClickable = false

            holder.avatarView.render(user)
            with(holder) {
                parent.setOnClickListener {
                    // Flips the visible check first and then reports the new value. For example,
                    // an unchecked row becomes checked and onUserSelected receives true.
                    val status: Boolean = !holder.checkBox.isChecked
                    holder.checkBox.isChecked = status
                    delegateUserCallback.onUserSelected(workflowDirectoryDataModel, status)
                }
                // In single-user mode the checkbox is hidden, but the row click still toggles and
                // reports selection.
                if(delegateUserCallback.isSingleUser()){
                    holder.checkBox.visibility = View.GONE
                } else {
                    holder.checkBox.visibility = View.VISIBLE
                }
            }

            presentTitle(holder, user.name)
        }
    }

    private fun presentGroup(holder: WorkflowDelegateUserViewHolder, workflowDirectoryGroup: WorkflowDirectoryGroup?) {
        workflowDirectoryGroup?.let { group ->
            val workflowDirectoryDataModel = WorkflowDirectoryDataModel()
            workflowDirectoryDataModel.id = group._id
            workflowDirectoryDataModel.type = ContactType.GROUP.value
            holder.userNameTextView.text = group.name

            holder.checkBox.isChecked = delegateUserCallback.isSelected(workflowDirectoryDataModel)
            holder.checkBox.isClickable = false

            holder.avatarView.setBackgroundResource(R.drawable.ic_groups)
            // The member line reads "N suffix" for a positive count. A count of 0 or less yields
            // an empty string, so the line falls back to "0 suffix"; for example, userCount 5
            // gives "5" plus the members string.
            val titleText = getMemberCount(group.userCount)
            val suffixText = holder.itemView.resources.getString(R.string.general_members)
            if (titleText.isNotEmpty()) {
                holder.titleTextView.text = "$titleText $suffixText"
            } else {
                holder.titleTextView.text = "0 $suffixText"
            }
            holder.titleTextView.visibility = View.VISIBLE

            with(holder) {
                parent.setOnClickListener {
                    val status: Boolean = !holder.checkBox.isChecked
                    holder.checkBox.isChecked = status
                    delegateUserCallback.onUserSelected(workflowDirectoryDataModel, status)
                }
                // Tapping a group's avatar opens that group by id and name, while tapping anywhere
                // else on the row toggles its selection.
                avatarView.setOnClickListener {
                    delegateUserCallback.onOpenWorkflowUser(group._id, group.name)
                }

                if(delegateUserCallback.isSingleUser()){
                    holder.checkBox.visibility = View.GONE
                } else{
                    holder.checkBox.visibility = View.VISIBLE
                }
            }

            presentTitle(holder, group.name)
        }
    }

    /**
     * Depends only on getHeaderId, so any change to the header id rule also changes which title is
     * shown.
     */
    private fun positionToHeaderName(position: Int, viewHolder: RecyclerView.ViewHolder): String {
        return if (USER_CONTACT_LONG == getHeaderId(position)) {
            viewHolder.itemView.resources.getString(R.string.general_users)
        } else {
            viewHolder.itemView.resources.getString(R.string.general_groups)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns the count as text only when it is positive. Zero and negative counts become an empty
     * string for presentGroup to replace.
     */
    private fun getMemberCount(memberCount: Int): String {
        return if (memberCount > 0) {
            memberCount.toString()
        } else ""
    }

    /**
     * Re-renders the name with the callback's current search keyword highlighted. An empty title
     * is skipped, leaving the plain text set earlier.
     */
    private fun presentTitle(workflowDelegateUserViewHolder: WorkflowDelegateUserViewHolder, title: String) {
        if (title.isNotEmpty()) {
            WorkflowTextUtils.setHighlight(workflowDelegateUserViewHolder.parent.context, delegateUserCallback.getKeyword(), title, workflowDelegateUserViewHolder.userNameTextView)
        }
    }

    /**
     * Clears and refills the list before a full notifyDataSetChanged, so every row and sticky
     * header is rebound against the new contents.
     */
    fun setListWorkflowDelegate(workflowEntityList: List<WorkflowEntity>) {
        workflowEntityListAll.clear()
        workflowEntityListAll.addAll(workflowEntityList)
        notifyDataSetChanged()
    }
}
