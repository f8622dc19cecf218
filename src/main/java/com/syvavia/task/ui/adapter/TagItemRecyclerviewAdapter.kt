/*
 * Shows tags as checkable rows and keeps a separate selection, matching tags by `_id`. Callers
 * supply the tags through updateTaskTagList and the starting selection through
 * updateTagItemsSelected; of these, only the second refreshes the rows. A tap on a row adds the
 * tag to the selection or removes it, updates the checkbox and its tint, and reports the whole
 * selection to the Listener. getItemCount also tells the Listener whether the tag list is empty.
 */
package com.syvavia.task.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.TaskTagDB
import com.syvavia.eko.R
import com.syvavia.util.Colors

class TagItemRecyclerviewAdapter : RecyclerView.Adapter<TagItemRecyclerviewAdapter.TagItemHolder>() {
    private var taskTagDBs = emptyList<TaskTagDB>()
    /**
     * Matching is by `_id`, so a tag stays checked after the tag list is replaced with new objects
     * that carry the same ids.
     */
    private val tagListSelected = mutableListOf<TaskTagDB>()

    private var listener: Listener? = null

    interface Listener {
        fun onTagItemsIsEmpty(isEmpty: Boolean)
        fun onTagItemsSelected(tagListSelected: List<TaskTagDB>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemRecyclerviewAdapter.TagItemHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.task_tag_recyclerview_item, parent, false)
        return TagItemHolder(view);
    }

    override fun onBindViewHolder(holder: TagItemRecyclerviewAdapter.TagItemHolder, position: Int) {
        val tagItem = taskTagDBs[position]
        val isSelected = isTagItemSelected(tagListSelected, tagItem)

        with(holder) {
            tagTextView?.text = tagItem.text
            checkBox?.isChecked = isSelected

            setCheckBoxColor(this, isSelected)
        }

        // The handler reads the checkbox's current state, not isSelected captured at bind time,
        // because that captured value is out of date after the first tap on a row that has not
        // been rebound.
        holder.container?.setOnClickListener {
            if (holder.checkBox?.isChecked == true) {
                // Filtering by `_id` drops every entry with this tag's id. The result is copied
                // back into the same list object because tagListSelected is a val.
                val remainingTags = removeTagItem(tagListSelected, tagItem)
                tagListSelected.clear()
                tagListSelected.addAll(remainingTags)
                holder.checkBox?.isChecked = false
                setCheckBoxColor(holder, false)
            } else {
                tagListSelected.add(tagItem)
                holder.checkBox?.isChecked = true
                setCheckBoxColor(holder, true)
            }

            // The Listener receives the adapter's own mutable list, not a copy, so later taps
            // change what it holds.
            listener?.onTagItemsSelected(tagListSelected)
        }
    }

    override fun getItemCount(): Int {
        // RecyclerView asks for the count many times during layout, so this callback can fire
        // repeatedly with the same value.
        listener?.onTagItemsIsEmpty(taskTagDBs.isEmpty())

        return taskTagDBs.size
    }

    private fun removeTagItem(tagList: List<TaskTagDB>, itemRemove: TaskTagDB): List<TaskTagDB> {
        return tagList.filterNot { it._id == itemRemove._id }
    }

    private fun isTagItemSelected(list: List<TaskTagDB>, tagItem: TaskTagDB): Boolean {
        return list.find { it._id == tagItem._id } != null
    }

    /**
     * Checked boxes take the Colors.action() tint and unchecked ones take inactive_color. This
     * runs on bind and on every tap so the tint always matches the checked state.
     */
    private fun setCheckBoxColor(holder: TagItemHolder, isChecked: Boolean) {
        holder.checkBox?.run {
            if (isChecked) {
                CompoundButtonCompat.setButtonTintList(this,
                        ColorStateList.valueOf(Colors.action()))
            } else {
                CompoundButtonCompat.setButtonTintList(this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inactive_color)))
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * This does not notify the RecyclerView. Rows show the new list only after a later notify,
     * such as the one in updateTagItemsSelected.
     */
    fun updateTaskTagList(taskTagDBs: List<TaskTagDB>) {
        this.taskTagDBs = taskTagDBs
    }

    /**
     * The given list is copied, so later changes to the caller's list do not change the selection.
     */
    fun updateTagItemsSelected(tagListSelected: List<TaskTagDB>) {
        this.tagListSelected.clear()
        this.tagListSelected.addAll(tagListSelected)
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder. A field stays null if its id is missing from the
     * layout, and every use goes through a safe call.
     */
    inner class TagItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tagTextView: TextView? = null
        var checkBox: CheckBox? = null
        var container: ConstraintLayout? = null

        init {
            tagTextView = view.findViewById(R.id.task_tag_item_textview)
            checkBox = view.findViewById(R.id.task_tag_item_checkbox)
            container = view.findViewById(R.id.task_tag_create_tag_container)
        }
    }

}
