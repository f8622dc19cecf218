/*
 * Builds the extra navigation intents for pushes whose data carries the exceedLimit flag.
 * canProcess adds that flag to the base checks. additionalIntents reads threadId and groupId from
 * the top level of the push content, not from a nested message object. Both ids must be present,
 * otherwise no extra intents are added; with both, intents picks a list by group type. The base
 * pendingIntents then puts the resume-app intent in front of that list.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.Models.GroupType
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.eko.intent.OpenWorkspaceIntent

internal class LimitExceedPushProcessor(info: Info) : PushProcessor(info) {

    override fun canProcess(): Boolean {
        return super.canProcess() && info.data.exceedLimit
    }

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
     * fast chat group types - go to the thread
     * [GroupType.ANNOUNCEMENT] - go to the thread and disable reply
     */
    fun intents(
        context: Context,
        groupType: GroupType,
        threadId: String,
        groupId: String
    ): List<Intent> = when (groupType) {
        // The when takes the first matching branch, so ANNOUNCEMENT gets the reply-disabled thread
        // intent even if a type set below also lists it. Example: a workspace type with threadId
        // t1 and groupId g1 yields [workspace g1, thread t1], and pendingIntents turns that into
        // [resume app, workspace g1, thread t1].
        GroupType.ANNOUNCEMENT -> listOf(
            threadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId
            ).disableReply()
        )
        in GroupType.WORKSPACE_GROUP_TYPES -> listOf(
            workspaceIntent(context = context, groupId = groupId),
            threadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId
            )
        )
        in GroupType.FAST_CHAT_GROUP_TYPES -> listOf(
            threadIntent(
                context = context,
                groupType = groupType,
                threadId = threadId
            )
        )
        else -> emptyList()
    }

    private fun groupType(): GroupType {
        return GroupType.fromApiString(info.data.groupType)
    }

    private fun threadId(): String? {
        return info.content.get("threadId")?.asString
    }

    private fun groupId(): String? {
        return info.content.get("groupId")?.asString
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

    private fun workspaceIntent(context: Context, groupId: String): OpenWorkspaceIntent {
        return OpenWorkspaceIntent(
            context,
            groupId
        )
    }
}
