/*
 * Handles new chat messages in workflow-type groups. After the inherited message handling, it
 * raises the stored task badge count and recomputes the app badge, ignoring foreground state. When
 * the payload's workflowData object carries an _id, it adds an intent that opens that workflow's
 * details.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent
import com.syvavia.Models.GroupType
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.syvavia.workflow.internal.InternalWorkflowApp
import org.json.JSONException

class WorkflowCommentPushProcessor(info: PushProcessor.Info) : PushWithMessage(info) {

    override fun canProcess(): Boolean {
        // Both the NEW_MESSAGE type and the WORKFLOW group type must match, in addition to the
        // superclass checks.
        return super.canProcess() && isNewMessage() && isWorkflowType()
    }

    @Throws(JSONException::class)
    override fun process() {
        super.process()
        recalculateUnreadWhenAppInBackground()
    }

    override fun additionalIntents(context: Context): List<Intent> =
        workflowId()?.let { listOf(workflowDetailsIntent(it)) } ?: emptyList()

    private fun recalculateUnreadWhenAppInBackground() {
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseWorkflowBadgeCount()
        recalculateBadge()
    }

    private fun increaseWorkflowBadgeCount(){
        // The count read and written here is the task badge count, so a stored 2 becomes 3.
        val workflowCount = EkoSharedPreferencesSingleWrapper.taskBadgeCount() + 1
        EkoSharedPreferences.taskBadgeCount().set(workflowCount)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount(ignoreForeground = true)
    }

    private fun workflowDetailsIntent(workflowId: String): Intent =
        InternalWorkflowApp.essentialFunctions.workflowDetailIntent(workflowId, "")

    private fun workflowData() = info.content["workflowData"]?.asJsonObject

    /**
     * Reads "_id" from the nested workflowData object and is null if either one is absent.
     */
    private fun workflowId() = workflowData()?.get("_id")?.asString

    private fun isNewMessage() = info.data.type == Push.Key.NEW_MESSAGE.name

    private fun isWorkflowType() = GroupType.WORKFLOW == GroupType.fromApiString(info.data.groupType)
}
