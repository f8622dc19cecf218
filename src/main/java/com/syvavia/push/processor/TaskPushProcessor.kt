/*
 * Counts task assignment and status-change pushes. canProcess matches the push type against those
 * two key names, and process only increments the stored task badge and recomputes the app badge,
 * ignoring foreground state.
 */
package com.syvavia.push.processor

import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push

open class TaskPushProcessor(info: PushProcessor.Info) : PushProcessor(info) {
    override fun canProcess(): Boolean {
        return super.canProcess() && applicableTaskProcessor()
    }

    /**
     * Open so subclasses can change which types count; the type is compared with enum names, for
     * example "TYPE_TASK_ASSIGN".
     */
    open fun applicableTaskProcessor() = taskKeys().map { it.name }.contains(info.data.type)

    override fun process() {
        // There is no super call, so only the badge work runs.
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseTaskBadgeCount()
        recalculateBadge()
    }

    private fun increaseTaskBadgeCount(){
        val taskCount = EkoSharedPreferencesSingleWrapper.taskBadgeCount() + 1
        EkoSharedPreferences.taskBadgeCount().set(taskCount)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount(ignoreForeground = true)
    }

    private fun taskKeys() = listOf(
        Push.Key.TYPE_TASK_ASSIGN,
        Push.Key.TYPE_TASK_UPDATE_STATUS
    )
}
