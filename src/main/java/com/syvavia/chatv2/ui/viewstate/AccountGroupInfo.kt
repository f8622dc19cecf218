/*
 * Answers questions about one group, identified by gid, by querying the local group,
 * group-settings and group-user records on every call; nothing is cached, so each answer reflects
 * the stored data at call time. getGroupType combines the three private type checks into a
 * GroupTypeSealed value, and the view-state classes use that value to decide which member controls
 * to show.
 */
package com.syvavia.chatv2.ui.viewstate

import com.syvavia.Models.GroupType
import com.syvavia.Models.GroupUserDB
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.CloseChat
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.DirectChat
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.OpenChat
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.PublicChat
import com.syvavia.member.enumtype.MemberType
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupSettingsDBGetter
import com.syvavia.realm.GroupUserDBGetter

data class AccountGroupInfo(
        val gid: String
) {

    private fun isDirectChat(): Boolean {

        val models = GroupDBGetter.with()
                ._idEqualTo(gid)
                .get()

        // A missing group record counts as not direct.
        return models?.run {
            GroupType.fromApiString(type) == GroupType.DIRECT_V2
        } ?: false
    }

    private fun isOpenChat(): Boolean {

        val models = GroupSettingsDBGetter.with()
                ._idEqualTo(gid)
                .get()

        // A null settings record or a null globalSettings both fall through to false, here and in
        // isPublicChat.
        return models?.run {
            globalSettings?.isOpenChat
        } ?: false
    }

    private fun isPublicChat(): Boolean {

        val models = GroupSettingsDBGetter.with()
                ._idEqualTo(gid)
                .get()

        return models?.run {
            globalSettings?.isAutoMemberManaged
        } ?: false
    }


    fun isGroupModerator(groupUser: GroupUserDB): Boolean {

        // The stored role goes through MemberType.capitalize before it is compared with
        // MODERATOR.value, and isMySelfGroupModerator does the same.
        val role = MemberType.capitalize(groupUser.role)
        return role == MemberType.MODERATOR.value
    }


    fun isMySelfGroupModerator(): Boolean {

        val role = GroupSettingsDBGetter.with()
                ._idEqualTo(gid)
                .get()
                ?.userRole
                ?.let {
                    MemberType.capitalize(it)
                }

        // A null settings record or a null userRole leaves role null, so the comparison yields
        // false.
        return role == MemberType.MODERATOR.value
    }


    fun isInThisGroup(userId: String): Boolean {

        val models = GroupUserDBGetter.with()._idEqualTo(userId)
                .gidEqualTo(gid)
                .get()

        // The query already filters on userId, so the match check only guards the first row. No
        // rows means not a member.
        val result = if (models.isNotEmpty()) {

            userId == models.first()._id

        } else {

            false
        }

        return result
    }


    /**
     * Checks run in this order and the first match wins, so a group whose settings are both
     * auto-member-managed and open is reported as PublicChat. Each check runs its own query, so up
     * to three run per call.
     */
    fun getGroupType(): GroupTypeSealed = when {

        isDirectChat() -> DirectChat(AccountGroupInfo(gid))

        isPublicChat() -> PublicChat(AccountGroupInfo(gid))

        isOpenChat() -> OpenChat(AccountGroupInfo(gid))

        else -> CloseChat(AccountGroupInfo(gid))
    }
}
