/*
 * Feeds a RecyclerView a short row of tags for a list of WorkflowEntity: contact or group chips, a
 * "+N" overflow tag and, when editable, an add tag. updateList copies the input and appends a
 * private sentinel for the add slot. getItemCount trims the row to a cap, and onBindViewHolder
 * picks the view for each slot by sentinel identity or by fixed position. Chip removals and add
 * taps go to OnUserTagViewClickListener, and tapping the overflow tag opens a user list screen.
 */
package com.syvavia.workflow.presentation.customview.usertag

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.presentation.activity.Intent.WorkflowUserListIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowUserTagViewHolder
import com.syvavia.workflow.presentation.customview.DashedLineAddView
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson

class UserDirectoryTagAdapter : RecyclerView.Adapter<WorkflowUserTagViewHolder> {
    /**
     * Working copy built by updateList: the caller's entities plus, when editable, one ADD_ICON
     * sentinel at the end.
     */
    private var workflowEntityList = Lists.newArrayList<WorkflowEntity>()
    private var isEditable = false
    private var listener: OnUserTagViewClickListener? = null
    private var maxWidth: Int = 0
    private var isSingleUser = false

    /**
     * Editable rows are capped at MAX_DISPLAY_ITEM (4 by default) and read-only rows at
     * MAX_EDITABLE_DISPLAY_ITEM (3); with the defaults, the extra editable slot holds the add tag.
     */
    private val maxDisplayItemCount: Int
        get() = if (isEditable) MAX_DISPLAY_ITEM else MAX_EDITABLE_DISPLAY_ITEM
    private val actualItemCount: Int
        get() = workflowEntityList.size

    interface OnUserTagViewClickListener {
        fun onAddIconClick()
        fun onRemoveTagClick(item: WorkflowEntity)
    }

    constructor(
        workflowEntityList: List<WorkflowEntity>,
        maxWidth: Int,
        listener: OnUserTagViewClickListener,
        isEditable: Boolean
    )
            : super() {
        this.isEditable = isEditable
        this.listener = listener
        updateList(workflowEntityList, maxWidth)
    }

    constructor(
        workflowEntityList: List<WorkflowEntity>,
        maxWidth: Int,
        listener: OnUserTagViewClickListener,
        isEditable: Boolean,
        isSingleUser: Boolean,
        maxDisplayUserCount: Int,
        maxDisplayItem: Int,
        maxEditableDisplayItem: Int,
        positionAddIcon: Int,
        positionCountIcon: Int
    )
            : super() {
        // These write companion fields, so the new caps and slot positions apply to every adapter
        // instance, including ones already built.
        MAX_DISPLAY_USER_COUNT = maxDisplayUserCount
        MAX_DISPLAY_ITEM = maxDisplayItem
        MAX_EDITABLE_DISPLAY_ITEM = maxEditableDisplayItem
        POSITION_ADD_ICON = positionAddIcon
        POSITION_COUNT_ICON = positionCountIcon

        this.isSingleUser = isSingleUser
        this.isEditable = isEditable
        this.listener = listener
        updateList(workflowEntityList, maxWidth)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowUserTagViewHolder {
        val context = parent.context
        val rootView = View.inflate(context, R.layout.item_workflow_user_tag_item, null)
        return WorkflowUserTagViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: WorkflowUserTagViewHolder, position: Int) {
        // Holders are recycled, so each branch rebuilds the container's child. With the defaults,
        // editable and five contacts there are six entries and four slots: 0 and 1 are chips, 2 is
        // the count tag and 3 is the add tag. With two contacts, position 2 holds the sentinel, so
        // the add tag takes precedence over the count slot.
        if (Objects.equal(ADD_ICON, workflowEntityList[position]) || position == POSITION_ADD_ICON) {
            // for single user mode, hide the add icon once a user is selected
            if (isSingleUser && workflowEntityList.size == 2) return
            addAddIconTagView(holder.userTagContainer)
            if (listener != null) {
                holder.userTagContainer.setOnClickListener({ _ -> listener!!.onAddIconClick() })
            }
        } else if (position == POSITION_COUNT_ICON) {
            // Clearing the listener stops a holder that last showed the add tag from still firing
            // onAddIconClick.
            holder.userTagContainer.setOnClickListener(null)
            addMoreCountTagView(holder.userTagContainer)
        } else {
            holder.userTagContainer.setOnClickListener(null)
            addTagView(holder.userTagContainer, workflowEntityList[position])
        }
    }

    private fun updateList(workflowEntityList: List<WorkflowEntity>, maxWidth: Int) {
        this.maxWidth = maxWidth

        val result = Lists.newArrayList<WorkflowEntity>(workflowEntityList)
        // An empty list gets no add tag, so getItemCount is 0 and nothing is shown.
        if (isEditable
            && !workflowEntityList.contains(ADD_ICON)
            && !workflowEntityList.isEmpty()
        ) {
            result.add(ADD_ICON)
        }

        this.workflowEntityList = result
        notifyDataSetChanged()
    }

    private fun addTagView(container: RelativeLayout, contact: WorkflowEntity) {
        container.removeAllViews()
        val context = container.context
        val tag = createTagView(contact, context)
        // Each bind subscribes to the new chip's remove clicks and forwards the entity to the
        // listener, which both constructors require.
        tag.removeClickObservable().subscribe({ item ->
            listener!!.onRemoveTagClick(item)
        })
        container.addView(tag)
        container.postInvalidate()
    }

    private fun addMoreCountTagView(container: RelativeLayout) {
        container.removeAllViews()
        val context = container.context
        container.addView(createMoreCountTag(context))
        container.postInvalidate()
    }

    private fun addAddIconTagView(container: RelativeLayout) {
        container.removeAllViews()
        val context = container.context
        container.addView(createAddIconTag(context))
        container.postInvalidate()
    }

    private fun createTagView(contact: WorkflowEntity, context: Context): UserDirectoryTagItem {
        // The chip is capped at maxWidth / 2.65, truncated toward zero: a maxWidth of 1060 px
        // gives 400 px.
        val versionRatio = 2.65
        return UserDirectoryTagItem.Builder(context)
            .contact(contact)
            .maxWidth((maxWidth / versionRatio).toInt())
            .removable(isEditable)
            .build()
    }


    private fun createMoreCountTag(context: Context): MoreTagItemView {
        // Counts the entities beyond the MAX_DISPLAY_USER_COUNT shown chips, leaving out the
        // sentinel: five contacts plus the add tag give 6 - 2 - 1, shown as "+3".
        val itemCount = actualItemCount - MAX_DISPLAY_USER_COUNT
        val displayCount = if (workflowEntityList.contains(ADD_ICON)) itemCount - 1 else itemCount
        val moreTagItemView = MoreTagItemView(context)
        moreTagItemView.setTitleTextView("+$displayCount")
        // The list screen receives all contacts and all directory groups, including the ones
        // already shown, as two JSON arrays; the sentinel is neither type and is dropped.
        moreTagItemView.setOnClickListener {
            val context = it.context
            val gson = Gson()
            val json1 = gson.toJson(workflowEntityList.filterIsInstance<WorkflowContact>())
            val gson1 = Gson()
            val json2 = gson1.toJson(workflowEntityList.filterIsInstance<WorkflowDirectoryGroup>())
            val intent = WorkflowUserListIntent(context, json1, json2)
            it.context.startActivity(intent)
        }
        return moreTagItemView
    }

    private fun createAddIconTag(context: Context): DashedLineAddView {
        return DashedLineAddView(context)
    }

    /**
     * Shows the smaller of the list size and the cap; entries past the cap appear only in the
     * count tag at POSITION_COUNT_ICON.
     */
    override fun getItemCount(): Int {
        return if (actualItemCount > maxDisplayItemCount) {
            maxDisplayItemCount
        } else {
            actualItemCount
        }
    }

    companion object {
        private var MAX_DISPLAY_USER_COUNT = 2
        private var MAX_DISPLAY_ITEM = 4
        private var MAX_EDITABLE_DISPLAY_ITEM = 3
        private var POSITION_COUNT_ICON = 2
        private var POSITION_ADD_ICON = 3
        private const val POSITION_HIDE_ADD_ICON_FOR_SINGLE_USE = 2
        /**
         * Sentinel with no data; Objects.equal and contains match it by identity, because the
         * anonymous object keeps the default equals.
         */
        private val ADD_ICON = object : WorkflowEntity {}
    }
}
