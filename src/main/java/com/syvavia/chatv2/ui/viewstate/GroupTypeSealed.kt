/*
 * Sorts a group into one of four chat kinds, each wrapping the AccountGroupInfo it came from, and
 * uses that kind to decide whether the current user may leave.
 */
package com.syvavia.chatv2.ui.viewstate

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.ChatConfig

sealed class GroupTypeSealed {

    class OpenChat(val accountGroupInfo: AccountGroupInfo): GroupTypeSealed()

    class CloseChat(val accountGroupInfo: AccountGroupInfo): GroupTypeSealed()

    class DirectChat(val accountGroupInfo: AccountGroupInfo): GroupTypeSealed()

    class PublicChat(val accountGroupInfo: AccountGroupInfo): GroupTypeSealed()

    companion object {

        /**
         * Direct chats follow the home feature's chat config. Public chats never allow leaving and
         * open chats always do. Closed chats allow it only when the current user is a moderator.
         */
        fun leaveGroupPermission(info: AccountGroupInfo): Boolean {

            return when (info.getGroupType()) {

                is DirectChat -> EkoConfig().getFeatureConfig(EkoFeature.HOME, ChatConfig::class.java).canLeaveDirectChat

                is PublicChat -> false

                is OpenChat -> true

                is CloseChat -> {

                    info.isMySelfGroupModerator()
                }
            }
        }
    }

}
