package com.syvavia.thread_.model

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType

/**
 * What a chat room's toolbar shows: its title and subtitle, whether the chat's avatar and the
 * info icon are shown, and the chat it belongs to.
 */
class ToolbarData(
    val title: String?,
    val subTitle: String?,
    private val showAvatar: Boolean,
    private val showInfoIcon: Boolean,
    val groupDB: GroupDB,
    val groupType: GroupType
) {

    fun shouldShowAvatar(): Boolean = showAvatar

    fun shouldShowInfoIcon(): Boolean = showInfoIcon

    /**
     * The toolbar needn't be drawn again for data that shows the same.
     */
    fun areContentTheSame(other: ToolbarData): Boolean =
        title == other.title &&
            subTitle == other.subTitle &&
            showAvatar == other.showAvatar &&
            showInfoIcon == other.showInfoIcon &&
            groupType == other.groupType &&
            groupDB._id == other.groupDB._id
}
