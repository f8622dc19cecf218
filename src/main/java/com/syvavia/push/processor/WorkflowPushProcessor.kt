/*
 * Handles workflow lifecycle pushes: created, stage awaiting and new user. It raises the stored
 * workflow badge count and recomputes the app badge. When the payload has a workflow _id, it uses
 * that id for the notification and adds an intent that opens the workflow's details.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.syvavia.workflow.internal.InternalWorkflowApp

open class WorkflowPushProcessor(info: PushProcessor.Info) : PushProcessor(info) {
    override fun canProcess(): Boolean {
        return super.canProcess() && workflowPush()
    }

    /**
     * Open so subclasses can change the accepted types; matching is against the enum names.
     */
    open fun workflowPush() = workflowKeys().map { it.name }.contains(info.data.type)

    override fun additionalIntents(context: Context): List<Intent> =
        workflowId()?.let { listOf(workflowDetailsIntent(it)) } ?: emptyList()

    override fun notificationId(): String {
        // Pushes about the same workflow get the same id; without a workflow id, the superclass id
        // is used.
        return workflowId() ?: super.notificationId()
    }

    override fun process() {
        // As in TaskPushProcessor, there is no super call, so only the badge work runs.
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseWorkflowBadgeCount()
        recalculateBadge()
    }

    private fun increaseWorkflowBadgeCount(){
        // Reads through the wrapper and writes through preferences, so a stored 0 becomes 1.
        val workflowCount = EkoSharedPreferencesSingleWrapper.workflowBadgeCount() + 1
        EkoSharedPreferences.workflowBadgeCount().set(workflowCount)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount(ignoreForeground = true)
    }

    private fun workflowDetailsIntent(workflowId: String): Intent =
        InternalWorkflowApp.essentialFunctions.workflowDetailIntent(workflowId, "")

    private fun workflowData() = info.content["workflowData"]?.asJsonObject

    private fun workflowId() = workflowData()?.get("_id")?.asString

    private fun workflowKeys() = listOf(
        Push.Key.WORKFLOW_CREATED,
        Push.Key.WORKFLOW_STAGE_AWAITING,
        Push.Key.WORKFLOW_NEW_USER
    )
}
