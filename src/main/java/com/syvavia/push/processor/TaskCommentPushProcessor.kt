/*
 * Handles new chat messages in task-type groups. After the message handling inherited from
 * PushWithMessage, it raises the stored task badge count by one and has the badge singleton
 * recompute the app badge.
 */
package com.syvavia.push.processor

import com.syvavia.Models.GroupType
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import org.json.JSONException

class TaskCommentPushProcessor(info: PushProcessor.Info) : PushWithMessage(info) {
    override fun canProcess(): Boolean {
        return super.canProcess() && isNewMessage() && isTaskType()
    }

    @Throws(JSONException::class)
    override fun process() {
        // Superclass processing runs first, so a JSONException thrown there skips the badge
        // update.
        super.process()
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseTaskBadgeCount()
        recalculateBadge()
    }

    private fun increaseTaskBadgeCount(){
        // Reads through the wrapper and writes through preferences, so a stored 4 becomes 5.
        val taskCount = EkoSharedPreferencesSingleWrapper.taskBadgeCount() + 1
        EkoSharedPreferences.taskBadgeCount().set(taskCount)
    }

    private fun recalculateBadge() {
        // No ignoreForeground flag is passed here, while the other badge-updating processors pass
        // true.
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
    }

    private fun isNewMessage() = info.data.type == Push.Key.NEW_MESSAGE.name

    private fun isTaskType() = GroupType.TASK == GroupType.fromApiString(info.data.groupType)
}
