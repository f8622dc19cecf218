/*
 * Handles pushes that may carry a thread, a group, both or neither. Two inner helpers each read
 * their own part of info.content. Processing hands each present JSON part to an asynchronous Realm
 * transaction that creates or updates the stored model. The intent list joins the thread intent,
 * if any, with the group intents, if any. A helper whose part is absent saves nothing and adds no
 * intent.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupType
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.eko.intent.OpenWorkspaceIntent
import com.syvavia.push.Push
import com.google.gson.JsonObject

import org.json.JSONObject

class GenericPushProcessor(info: Info): PushProcessor(info) {
    /**
     * Inner classes, so each helper reads this processor's info; neither keeps state of its own.
     */
    private val thread = Thread()
    private val group = Group()

    override fun process() {
        thread.saveWhenPresent()
        group.saveWhenPresent()
    }

    override fun additionalIntents(context: Context): List<Intent> {
        // Thread intents come before group intents. For example, a push with thread data and a
        // workspace group gives thread, workspace, thread.
        return listOf(thread.additionalIntents(context), group.additionalIntents(context)).flatten()
    }

    inner class Thread {
        /**
         * Returns null when there is no threadData, and Unit once the save is queued. The
         * transaction is asynchronous, so the write may still be pending when this returns.
         */
        fun saveWhenPresent(): Unit? {
            val threadData = threadJson() ?: return null
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
                // The Gson object is written to text and parsed again as an org.json object for
                // createOrUpdate.
                com.syvavia.Models.Thread.createOrUpdate(it, JSONObject(threadData.toString()))
            }
            return Unit
        }

        fun additionalIntents(context: Context): List<Intent> {
            val threadId = threadId()
            return if (threadId == null) mutableListOf()
            else mutableListOf(intent(context, threadId))
        }

        private fun threadJson(): JsonObject? {
            return info.content.get("threadData")?.asJsonObject
        }

        private fun threadId(): String? {
            return threadJson()?.get("_id")?.asString
        }

        private fun intent(context: Context, threadId: String): OpenThreadIntent {
            // A NEW_THREAD push opens the thread with the UNLOCK group type; every other push uses
            // the constructor that takes true.
            return if (info.data.type == Push.Key.NEW_THREAD.name) OpenThreadIntent(context, GroupType.UNLOCK)
                .withThreadId(threadId)
            else OpenThreadIntent(context, true).withThreadId(threadId)
        }
    }

    inner class Group {
        fun saveWhenPresent(): Unit? {
            // Returns null without a "group" object, and Unit once the asynchronous save is
            // queued.
            val groupData = groupJson() ?: return null
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
                com.syvavia.Models.Group.createOrUpdate(it, JSONObject(groupData.toString()))
            }
            return Unit
        }

        fun additionalIntents(context: Context): List<Intent> {
            val gid = gid()
            return if (gid == null) emptyList() else intents(context, groupType(), gid)
        }

        private fun intents(context: Context, groupType: GroupType, groupId: String): List<Intent> {
            // Announcements open the thread with replies disabled. Workspace types open the
            // workspace and then the thread. Fast-chat types open only the thread. Any other type
            // yields no intent.
            return when (groupType) {
                GroupType.ANNOUNCEMENT -> listOf(
                    threadIntent(
                        context,
                        groupType,
                        groupId
                    ).disableReply()
                )
                else -> {
                    // Workspace types are checked first, so a type in both sets takes the
                    // workspace branch.
                    if (GroupType.WORKSPACE_GROUP_TYPES.contains(groupType)) listOf(
                        workspaceIntent(context, groupId),
                        threadIntent(context, groupType, groupId)
                    )
                    else if (GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType)) listOf(
                        threadIntent(
                            context,
                            groupType,
                            groupId
                        )
                    )
                    else emptyList()
                }
            }
        }

        private fun groupType(): GroupType {
            // A missing type passes null to fromApiString, which decides what that maps to.
            return GroupType.fromApiString(type())
        }

        private fun groupJson(): JsonObject? {
            return info.content.get("group")?.asJsonObject
        }

        private fun gid(): String? {
            return groupJson()?.get("_id")?.asString
        }

        private fun type(): String? {
            return groupJson()?.get("type")?.asString
        }

        private fun workspaceIntent(context: Context, groupId: String): OpenWorkspaceIntent {
            return OpenWorkspaceIntent(context, groupId)
        }

        private fun threadIntent(context: Context, groupType: GroupType, groupId: String): OpenThreadIntent {
            return OpenThreadIntent(context, groupType).withGroupId(groupId)
        }
    }
}
