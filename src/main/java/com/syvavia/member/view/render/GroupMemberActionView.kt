/*
 * Attaches a popup menu to a member row's menu icon and picks which menu to show from the group
 * type and the member's role. A tapped item is turned into a call on MemberActionViewListener.
 * renderPopupMenu is an extension on Context, so it must be called with a Context as receiver, for
 * example inside an Activity or `with(context)`.
 */
package com.syvavia.member.view.render

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed
import com.syvavia.eko.R
import com.syvavia.member.enumtype.MemberType
import com.syvavia.workflow.presentation.util.PopupMenus

data class GroupMemberActionView(
    val menu: ImageView
) {

    fun Context.renderPopupMenu(
        groupType: GroupTypeSealed,
        role: String,
        listener: MemberActionViewListener
    ) {
        // Open chats use one menu whatever the member's role.
        if (groupType is GroupTypeSealed.OpenChat) {
            createPopup(this, R.menu.menu_open_chat_action).setOnMenuItemClickListener { item ->
                setAction(item?.itemId, listener)
                // Returning true marks the click as handled.
                true
            }
        } else if (groupType is GroupTypeSealed.CloseChat) {
            // The role must match "Moderator" or "Member" exactly; any other string, or a group
            // type that is neither open nor closed, sets up no popup.
            when (MemberType.fromString(role)) {
                MemberType.MODERATOR -> {
                    createPopup(this, R.menu.menu_moderator_action).setOnMenuItemClickListener { item ->
                        setAction(item?.itemId, listener)
                        true
                    }
                }
                MemberType.MEMBER -> {
                    createPopup(this, R.menu.menu_member_action).setOnMenuItemClickListener { item ->
                        setAction(item?.itemId, listener)
                        true
                    }
                }
                else -> {}
            }
        }
    }

    private fun setAction(itemId: Int?, listener: MemberActionViewListener) {
        when (itemId) {
            R.id.action_make_moderator -> listener.makeModerator(MemberType.MODERATOR)
            // Demoting a moderator passes MEMBER, the role the member will hold afterwards.
            R.id.action_remove_moderator -> listener.removeModerator(MemberType.MEMBER)
            // Item ids outside these three are ignored.
            R.id.action_remove_group -> listener.removeFromGroup()
        }
    }

    /**
     * The icon held in menu is the popup's anchor.
     */
    private fun createPopup(context : Context, render :Int): PopupMenu = PopupMenus.create(context, menu, render)
}
