/*
 * Handles new-message pushes for messaging groups: it stores the message through the inherited
 * process, picks a large icon and builds navigation intents. canProcess needs the base checks,
 * type NEW_MESSAGE and a group type in one of the workspace, fast chat or unlock sets.
 * additionalIntents takes the thread and group ids from the nested message object and returns
 * nothing unless both exist. Each thread intent passes through validThreadIntent before it is put
 * in the list.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.Models.GroupType
import com.syvavia.eko.intent.EkoIntent
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.eko.intent.OpenWorkspaceIntent
import com.syvavia.push.Push
import com.syvavia.realm.UserDBGetter

open class MessagePushProcessor(info: Info) : PushWithMessage(info) {

    override fun largeIcon(): String {
        // Prefers the avatar of the user in message.ackedBy, then the group picture, then the base
        // icon. An acker missing from the local user table, or with an empty avatar, uses the
        // fallback.
        return getAckedByUserId()?.let { getAckedUserAvatar(it) }?.takeIf { it.isNotEmpty() } ?: getDefaultIcon()
    }

    /**
     * isNewMessage and isMessagingGroup are open, so a subclass can change what this processor
     * accepts without touching the base checks.
     */
    override fun canProcess(): Boolean {
        return super.canProcess() && isNewMessage() && isMessagingGroup()
    }

    open fun isNewMessage(): Boolean {
        return info.data.type == Push.Key.NEW_MESSAGE.name
    }

    open fun isMessagingGroup(): Boolean {
        val groupType = groupType()
        // Membership in any one of the three sets is enough; a type in none of them fails
        // canProcess.
        return groupType in GroupType.WORKSPACE_GROUP_TYPES ||
            groupType in GroupType.FAST_CHAT_GROUP_TYPES ||
            groupType in GroupType.UNLOCK_GROUP_TYPES
    }

    /**
     * threadId and groupId come from PushWithMessage, so both read the tid and gid fields of the
     * nested message object, while groupType comes from the push data.
     */
    override fun additionalIntents(context: Context): List<Intent> {
        return threadId()
            ?.let { threadId ->
                groupId()
                    ?.let { groupId ->
                        intents(context, groupType(), threadId, groupId)
                    }
            } ?: emptyList()
    }

    /**
     * build intents according to [GroupType]
     * workspace group types - go to the workspace, then to the thread
     * fast chat and unlock group types - go to the thread
     * [GroupType.ANNOUNCEMENT] and [GroupType.PUBLIC_ANNOUNCEMENT] - go to the thread and disable reply
     */
    fun intents(
        context: Context,
        groupType: GroupType,
        threadId: String,
        groupId: String
    ): List<Intent> = when (groupType) {
        // Announcement types come first because when stops at the first match; they get a thread
        // intent with reply disabled. Unlock types are handled like fast chat ones, with a single
        // thread intent and no workspace step. Example: an unlock type with tid t1 gives [thread
        // t1], and pendingIntents makes it [resume app, thread t1].
        GroupType.ANNOUNCEMENT, GroupType.PUBLIC_ANNOUNCEMENT -> listOf(
            validThreadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId,
                threadIntent = threadIntent(
                    context = context,
                    groupType = groupType,
                    threadId = threadId
                ).disableReply()
            )
        )
        in GroupType.WORKSPACE_GROUP_TYPES -> listOf(
            workspaceIntent(context = context, groupId = groupId),
            validThreadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId,
                threadIntent = threadIntent(
                    context = context,
                    groupType = groupType,
                    threadId = threadId
                )
            )
        )
        in GroupType.FAST_CHAT_GROUP_TYPES -> listOf(
            validThreadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId,
                threadIntent = threadIntent(
                    context = context,
                    groupType = groupType,
                    threadId = threadId
                )
            )
        )
        in GroupType.UNLOCK_GROUP_TYPES -> listOf(
            validThreadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId,
                threadIntent = threadIntent(
                    context = context,
                    groupType = groupType,
                    threadId = threadId
                )
            )
        )
        else -> emptyList()
    }

    private fun threadIntent(
        context: Context,
        groupType: GroupType,
        threadId: String
    ): OpenThreadIntent {
        return OpenThreadIntent(
            context,
            groupType
        )
            .withThreadId(threadId)
    }

    // The network thread id is read but the given thread intent is always returned
    private fun validThreadIntent(
        context: Context,
        groupType: GroupType,
        threadId: String?,
        threadIntent: OpenThreadIntent
    ): EkoIntent {
        return when {
            info.content.has("networkData") -> {
                info.content.getAsJsonObject("networkData")?.get("_id")?.asString
                threadIntent
            }
            else -> threadIntent
        }
    }

    private fun workspaceIntent(context: Context, groupId: String): OpenWorkspaceIntent {
        return OpenWorkspaceIntent(
            context,
            groupId
        )
    }

    /**
     * Reads ackedBy from the nested message object; a missing message or field gives null, so
     * largeIcon goes straight to the fallback.
     */
    private fun getAckedByUserId(): String? {
        return info.content.get("message")
            ?.asJsonObject
            ?.get("ackedBy")
            ?.asString
    }

    private fun getAckedUserAvatar(userId: String): String {
        // Queries the local user table by _id and returns an empty string when there is no match.
        return UserDBGetter.with()._idEqualTo(userId).get()?.avatar ?: ""
    }

    private fun getDefaultIcon(): String {
        // The fallback chain continues upward: with no group picture, super.largeIcon() is
        // PushWithMessage's, which returns the message author's avatar or else the base empty
        // string. Example: no acker, empty groupPicture and author avatar a.png give a.png.
        return if (info.data.groupPicture.isEmpty()) super.largeIcon()
        else info.data.groupPicture
    }
}
