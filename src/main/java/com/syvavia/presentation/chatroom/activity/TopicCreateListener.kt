/*
 * Callback for topic actions: creation reports group id, thread id and name, and rename reports
 * only the new name.
 */
package com.syvavia.presentation.chatroom.activity

interface TopicCreateListener {
    fun onTopicCreateSuccess(groupId : String, threadId : String, topicName :String)

    fun onTopicRenameSuccess(topicName :String)
}
