/*
 * Base view holder for chat list rows. It builds preview text and names for threads, opens the
 * right screen when a group row is tapped, and builds a long-press context menu. onBind stores the
 * bound item in chatListItem, which the context menu and its click handler later cast to GroupDB,
 * so a bind must happen before either runs. Each menu item carries an id from the companion
 * object, and onMenuItemClick maps that id back to a call on recentChatItemMenuListener. For some
 * group types, leave permission is checked synchronously while the menu is being built.
 */
package com.syvavia.messaging.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.syvavia.App.RealmLogger
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity
import com.syvavia.Group.permission.GroupPermissionManager
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadType
import com.syvavia.chatv2.util.ChatRoomToolbarDataUtil
import com.syvavia.common.core.base.adapter.AmityViewHolder
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl
import com.syvavia.data.thread.repository.ThreadRepositoryImpl
import com.syvavia.domain.thread.ThreadSingleUC
import com.syvavia.eko.R
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.integration.IntegrationApi
import com.syvavia.integration.IntegrationPoint
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadDBSingleGetter
import com.syvavia.thread_.model.Message
import com.syvavia.unlock.forum.ForumActivity

/**
 * Inflates the given layout with no parent view, and serves both as the creator of its own context
 * menu and as the click listener for every item it adds.
 */
abstract class ChatViewHolder<ITEM : ChatListItem, VB : ViewBinding>(
    val context: Context,
    val resource: Int
) : AmityViewHolder<ITEM, VB>(
    View.inflate(context, resource, null)
),
    View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    companion object {
        /**
         * Menu item ids; onMenuItemClick dispatches on these values, so each one must stay
         * distinct.
         */
        private const val MENU_LEAVE_GROUP = 0
        private const val MENU_ARCHIVE_GROUP = 1
        private const val MENU_NOTIFICATIONS = 2
        private const val MENU_MARK_AS_READ = 3
        private const val MENU_PIN_CHAT = 4
        private const val MENU_UNPIN_CHAT = 5

        /**
         * Raw thread name that getThreadName replaces with a localized string.
         */
        private const val GENERAL_DISCUSSION = "General Discussion"
    }

    /**
     * Assigned by onBind; reading it before the first bind throws, and the menu code casts it to
     * GroupDB.
     */
    lateinit var chatListItem: ChatListItem
    /**
     * Receives menu actions; when it is null, menu clicks do nothing but are still reported as
     * handled.
     */
    var recentChatItemMenuListener: RecentChatItemMenuListener? = null

    override fun onBind(item: ITEM) {
        super.onBind(item)
        // Kept because the context menu callbacks receive no item, so this is how they know which
        // row was long-pressed.
        chatListItem = item
    }

    /**
     * Returns the last message's preview when its db record exists. Otherwise it returns a
     * localized no-message text, but only for a general discussion thread. Any other case,
     * including a null thread, yields an empty string.
     */
    open fun getMessage(thread: Thread?): SpannableString {
        var previewContent: SpannableString = SpannableString("")
        if (thread != null) {
            val lastMessage = thread.lastMessage
            if (lastMessage?.db != null) {
                previewContent = Message.getPreviewContent(lastMessage!!.db)
            } else if (thread.isGeneralDiscussionThread()) {
                previewContent =
                    SpannableString(context.getString(R.string.general_no_message))
            }
        }
        return previewContent
    }

    open fun getThreadName(thread: Thread?): String {
        // Falls back to the no-subject string when the thread is null or has no name.
        val name =
            if (thread == null || thread.db.name == null) context.getString(R.string.general_no_subject) else thread.db.name

        // Only an exact match of the stored English name is localized; for example, "general
        // discussion" in lower case is returned unchanged.
        return if (name == GENERAL_DISCUSSION) {
            context.getString(R.string.workspace_general_discussion)
        } else {
            name
        }
    }

    /**
     * Chooses the destination by group type, checked in this order: announcement, fast chat types,
     * unlock types, and then everything else opens WorkspaceActivity. Announcements open the
     * group's last thread read-only as a broadcast, and nothing happens if the group has no
     * thread. Unlock forums require membership; otherwise a toast is shown and the method returns.
     */
    open fun handleItemClick(groupDB: GroupDB) {
        val groupType = GroupType.fromApiString(groupDB.type)
        val group = Group(RealmLogger.getInstance(), groupDB)
        val thread = group.lastThread

        val intent: Intent

        if (GroupType.ANNOUNCEMENT == groupType) {
            if (thread != null) {
                intent = OpenThreadIntent(context, groupType).withThreadId(thread.db._id)
                    .withChatTitle(
                        ChatRoomToolbarDataUtil.getTitle(
                            groupDB,
                            thread.db
                        )
                    )
                    .withChatSubTitle(
                        ChatRoomToolbarDataUtil.getSubtitle(
                            context,
                            groupDB,
                            thread.db
                        )
                    )
                    .disableReply()
                    .groupTypeBroadcast() as Intent

            } else return
        } else if (GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType)) {
            intent = getFastChatIntent(groupDB)
        } else if (GroupType.UNLOCK_GROUP_TYPES.contains(groupType)) {
            if (!groupDB.partOfGroup) {
                Toast.makeText(
                    context,
                    "You need to be a member first in order to access this forum",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            intent = Intent(context, ForumActivity::class.java)
            // Forum and workspace branches pass the group id under the same extra key.
            intent.putExtra("com.syvavia.eko.GROUP_ID", groupDB._id)
        } else {
            intent = Intent(context, WorkspaceActivity::class.java)
            intent.putExtra("com.syvavia.eko.GROUP_ID", groupDB._id)
        }

        // Every branch that reaches this line has assigned intent; the early returns skip the
        // launch entirely.
        context.startActivity(intent)
    }

    /**
     * Looks up the group's first general discussion thread through ThreadSingleUC, backed by
     * ThreadLocalDataStoreImpl and ThreadRemoteDataStoreImpl. It then builds an intent carrying
     * the toolbar title, subtitle, group id and thread id. execute hands back the thread directly,
     * so the lookup finishes before the intent is built.
     */
    private fun getFastChatIntent(groupDB: GroupDB): OpenThreadIntent {
        val groupType = GroupType.fromApiString(groupDB.type)
        val threadDBGetter: ThreadDBSingleGetter = ThreadDBGetter.with()
            .gidEqualTo(groupDB._id)
            .typeEqualTo(ThreadType.GENERAL_DISCUSSION.typeName)
            .first()
        val longDuration = ThreadSingleUC(
            ThreadRepositoryImpl(
                ThreadLocalDataStoreImpl(),
                ThreadRemoteDataStoreImpl()
            )
        ).execute(threadDBGetter)

        return OpenThreadIntent(context, groupType).withThread(longDuration)
            .withGroupId(groupDB._id)
            .withChatTitle(ChatRoomToolbarDataUtil.getTitle(groupDB, longDuration))
            .withChatSubTitle(
                ChatRoomToolbarDataUtil.getSubtitle(
                    context,
                    groupDB,
                    longDuration
                )
            )
            .withThreadId(longDuration._id)
    }

    /**
     * Announcement and unlock groups get only a mark-as-read item, and only when they have unread
     * messages. Other types get notifications, pin or unpin, archive and leave entries as their
     * type allows. They also get mark-as-read when unread, a header title and integration entries.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        val chatListItem = this.chatListItem as GroupDB
        // The numeric type drives the FAST_CHAT_GROUPS check below, while the parsed enum drives
        // every other branch.
        val chatListItemType: Int = chatListItem.groupType

        val chatListType: GroupType = GroupType.fromApiString(chatListItem.type)

        if (chatListType != GroupType.ANNOUNCEMENT && chatListType != GroupType.UNLOCK) {
            // Default labels, overridden per type; for example, a DIRECT_V2 chat labels its leave
            // item with the delete chat title.
            var leaveToastMessage = R.string.home_popup_leave_group
            var archiveToastMessage = R.string.home_popup_archive_group
            if (chatListType == GroupType.GROUP_V2) {
                leaveToastMessage = R.string.home_popup_leave_chat
                archiveToastMessage = R.string.home_popup_archive_chat
            } else if (chatListType == GroupType.DIRECT_V2) {
                leaveToastMessage = R.string.delete_chat_title
                archiveToastMessage = R.string.home_popup_archive_chat
            } else if (GroupType.WORKSPACE_GROUP_TYPES.contains(chatListType)) {
                leaveToastMessage = R.string.leave_workspace_title
                archiveToastMessage = R.string.archive_workspace_title
            }

            // Notifications and pin items use order 0; archive, leave and mark-as-read use 1, 2
            // and 3, so they sort after them.
            menu!!.add(0, MENU_NOTIFICATIONS, 0, R.string.general_notifications)
                ?.setOnMenuItemClickListener(this)

            if (chatListItem.isPinned()) {
                menu?.add(0, MENU_UNPIN_CHAT, 0, R.string.unpin_chat)
                    ?.setOnMenuItemClickListener(this)
            } else {
                menu?.add(0, MENU_PIN_CHAT, 0, R.string.pin_chat)
                    ?.setOnMenuItemClickListener(this)
            }

            // Old chat types always get leave, new chat types get it only when the permission
            // check allows, and public workspaces and networks get archive but no leave.
            if (GroupType.OLD_CHAT_GROUP_TYPES.contains(chatListType)) {
                menu?.add(0, MENU_ARCHIVE_GROUP, 1, archiveToastMessage)
                    ?.setOnMenuItemClickListener(this)
            menu?.add(0, MENU_LEAVE_GROUP, 2, leaveToastMessage)?.setOnMenuItemClickListener(this)
            } else if (GroupType.NEW_CHAT_GROUP_TYPES.contains(chatListType)) {
                menu?.add(0, MENU_ARCHIVE_GROUP, 1, archiveToastMessage)
                    ?.setOnMenuItemClickListener(this)
                validateLeaveGroupPermission(
                    chatListItem._id,
                    menu!!,
                    leaveToastMessage
                )
            } else if (chatListType == GroupType.PUBLIC_WORKSPACE || chatListType == GroupType.NETWORK) {
                menu?.add(0, MENU_ARCHIVE_GROUP, 1, archiveToastMessage)
                    ?.setOnMenuItemClickListener(this)
            } else {
                menu?.add(0, MENU_ARCHIVE_GROUP, 1, archiveToastMessage)
                    ?.setOnMenuItemClickListener(this)
                menu?.add(0, MENU_LEAVE_GROUP, 2, leaveToastMessage)
                    ?.setOnMenuItemClickListener(this)
            }

            if (chatListItem.getUnreadCount() > 0) {
                menu?.add(0, MENU_MARK_AS_READ, 3, R.string.mark_as_read)
                    ?.setOnMenuItemClickListener(this)
            }

            menu?.setHeaderTitle(chatListItem.getName())
            // Integration entries are registered as chat actions for fast chat groups and as
            // workspace actions otherwise.
            if (GroupType.FAST_CHAT_GROUPS.contains(chatListItemType)) {
                IntegrationApi.get().registerMenuIntegrationPoint(
                    IntegrationPoint.ACTION_CHAT,
                    menu,
                    v
                )
            } else {
                IntegrationApi.get().registerMenuIntegrationPoint(
                    IntegrationPoint.ACTION_WORKSPACE,
                    menu,
                    v
                )
            }
        } else {
            // The header is set only together with the mark-as-read item, so an announcement or
            // unlock group with no unread messages gets an empty menu.
            if (chatListItem.unreadCount > 0) {
                menu!!.setHeaderTitle(chatListItem.getName())
                menu?.add(0, MENU_MARK_AS_READ, 0, R.string.mark_as_read)
                    ?.setOnMenuItemClickListener(this)
            }
        }
    }

    /**
     * Adds the leave item only when canLeaveChat returns true.
     */
    private fun validateLeaveGroupPermission(groupId: String, menu: ContextMenu, leave: Int) {
        if (canLeaveChat(groupId)) {
            menu.add(0, MENU_LEAVE_GROUP, 2, leave).setOnMenuItemClickListener(this)
        }
    }

    // Blocks until the permission check completes; a failed check counts as not allowed.
    private fun canLeaveChat(groupId: String): Boolean {
        return GroupPermissionManager.checkSingle(groupId)
            .canLeaveGroup()
            .onErrorReturn { false }.toBlocking().first()
    }

    /**
     * Dispatches on the item id. For leave and archive, the item's title text is forwarded, so the
     * listener sees the type-specific label chosen in onCreateContextMenu. Unknown ids are
     * ignored. The method returns true in every case, marking the click as consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (recentChatItemMenuListener != null) {

            val chatListItem = this.chatListItem as GroupDB

            when (item.itemId) {
                MENU_LEAVE_GROUP -> {
                    recentChatItemMenuListener!!.leaveGroup(
                        item.title.toString(),
                        chatListItem
                    )
                }
                MENU_ARCHIVE_GROUP -> {
                    recentChatItemMenuListener!!.archiveGroup(
                        item.title.toString(),
                        chatListItem
                    )
                }
                MENU_NOTIFICATIONS -> {
                    recentChatItemMenuListener!!.updateNotification(chatListItem)
                }
                MENU_MARK_AS_READ -> {
                    recentChatItemMenuListener!!.markAsRead(chatListItem)
                }
                MENU_PIN_CHAT -> {
                    recentChatItemMenuListener!!.pinChat(chatListItem)
                }
                MENU_UNPIN_CHAT -> {
                    recentChatItemMenuListener!!.unpinChat(chatListItem)
                }
            }
        }
        return true
    }
}
