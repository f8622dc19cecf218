/*
 * Tells DiffUtil how two lists of groups differ. Rows match by _id, and a matched row counts as
 * changed when any of nine fields differ.
 */
package com.syvavia.unlock.forum

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.Models.GroupDB
import com.google.common.base.Objects

class GroupDiffCallback(private val oldList: List<GroupDB>, private val newList: List<GroupDB>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Guava's Objects.equal treats two null ids as equal, so groups without an _id all match
        // each other.
        return Objects.equal(oldList[oldPosition]._id, newList[newPosition]._id)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldGroup = oldList[oldPosition]
        val newGroup = newList[newPosition]
        // The five numeric fields are compared with ==, and the rest with null-tolerant
        // Objects.equal. Only a difference in one of these nine fields makes DiffUtil rebind the
        // row.
        return (oldGroup.lastActivity == newGroup.lastActivity
                && oldGroup.unreadCount == newGroup.unreadCount
                && oldGroup.mentionCount == newGroup.mentionCount
                && oldGroup.engagementPercent == newGroup.engagementPercent
                && oldGroup.userCount == newGroup.userCount
                && Objects.equal(oldGroup.name, newGroup.name)
                && Objects.equal(oldGroup.notification, newGroup.notification)
                && Objects.equal(oldGroup.picture, newGroup.picture)
                && Objects.equal(oldGroup.partOfGroup, newGroup.partOfGroup))
    }
}
