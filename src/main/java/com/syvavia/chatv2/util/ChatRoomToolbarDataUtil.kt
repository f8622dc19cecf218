/*
 * Builds the chat room toolbar's title and subtitle strings from a stored group and thread.
 * getTitle starts from the thread's name and replaces it with the group's title or generated name
 * for general discussion threads in direct and group chats, and with the stored group name for
 * announcements. getSubtitle starts from the group name or generated name. It swaps in a member
 * count for announcements and group general discussions, or the online or last-seen text of the
 * first member who is not the current user for direct general discussions.
 */
package com.syvavia.chatv2.util

import android.content.Context
import android.text.TextUtils
import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.Models.User
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.realm.UserDBGetter

object ChatRoomToolbarDataUtil {

    fun getTitle(groupDB: GroupDB, threadDB: ThreadDB): String {
        val groupType = GroupType.fromApiString(groupDB.type)
        val group = Group(RealmLogger.getInstance(), groupDB)
        var title = group.title
        var groupName = group.title
        // True when the title is empty, the reverse of what the name says, so an empty title falls
        // back to the generated name.
        val isTitleAvailable = groupName.isEmpty()

        if (isTitleAvailable)
            groupName = groupDB.setting.generatedGroupName


        // This overwrites the group title set above, so title begins as the thread name and only
        // the when below changes it.
        title = threadDB.getName()
        val threadType = ThreadType.fromApiString(threadDB.getType())
        when (groupType) {

            GroupType.DIRECT_V2, GroupType.GROUP_V2 -> when (threadType) {
                ThreadType.GENERAL_DISCUSSION -> title = groupName
                else ->
                    title = threadDB.getName()
            }

            // Uses groupDB.name directly, without the generated-name fallback used for v2 groups.
            GroupType.ANNOUNCEMENT ->
                title = groupDB.name

            else -> {}
        }

        return title
    }


    fun getSubtitle(context: Context, groupDB: GroupDB, threadDB: ThreadDB): String? {
        val groupType = GroupType.fromApiString(groupDB.type)
        val threadType = ThreadType.fromApiString(threadDB.getType())

        // This value stays for thread types and group types not matched below.
        var subTitle = if (TextUtils.isEmpty(groupDB.name))
            groupDB.setting.generatedGroupName
        else
            groupDB.name

        when (groupType) {
            // userCount both picks the plural form and fills the format argument; for example, 3
            // selects the plural form for 3 and inserts 3.
            GroupType.ANNOUNCEMENT -> subTitle = context.resources.getQuantityString(R.plurals.chat_room_header_subtitle_group_meesage, groupDB.userCount, groupDB.userCount)
            GroupType.DIRECT_V2 -> when (threadType) {
                // May return null when no member other than the current user is found.
                ThreadType.GENERAL_DISCUSSION -> subTitle = getLastSeen(context, groupDB, true)
                else -> {}
            }

            GroupType.GROUP_V2 -> when (threadType) {
                ThreadType.GENERAL_DISCUSSION -> subTitle = context.resources.getQuantityString(R.plurals.chat_room_header_subtitle_group_meesage, groupDB.userCount, groupDB.userCount)
                else -> {}
            }

            else -> {}
        }

        return subTitle
    }

    private fun getLastSeen(context: Context, groupDB: GroupDB, newDesign: Boolean): String? {
        val first = User.getFirstNotSelf(groupDB.users)
        return if (first != null) {
            getLastSeen(context, first._id, newDesign)
        } else null
    }

    private fun getLastSeen(context: Context, uid: String, newDesign: Boolean): String {
        // The !! throws if no user record with this id is stored.
        val userDB = UserDBGetter.with()._idEqualTo(uid).get()!!
        val isOnline = userDB.isOnline
        val lastActivity = userDB.lastActivity
        val formattedLastSeen = if (newDesign) DateFormatter.getFormattedLastSeenV2(context, lastActivity) else DateFormatter.getFormattedLastSeen(context, lastActivity)
        var sub = context.getString(R.string.general_is_online)
        val lastSeen = context.getString(R.string.general_last_seen, formattedLastSeen)
        // Online users get the online string; offline users with lastActivity 0 or less get an
        // empty string, otherwise the last-seen text.
        if (!isOnline) {
            if (lastActivity > 0L)
                sub = lastSeen
            else
                sub = ""
        }
        return sub
    }

}
