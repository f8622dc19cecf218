/*
 * Defines the two halves of the chat room screen's presenter–view pair. The view forwards
 * lifecycle events, picked images and videos, and user actions to the presenter. The presenter
 * pushes thread, toolbar, call-bar and unread-count updates back and asks the view to navigate or
 * close. The view also exposes intent values and an RxLifecycle provider, so the presenter can
 * read launch arguments and tie its streams to activity events.
 */
package com.syvavia.presentation.chatroom.activity

import androidx.lifecycle.LifecycleOwner
import com.syvavia.Models.ConferenceData
import com.syvavia.Models.GroupDB
import com.syvavia.Models.ReplyTo
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.thread_.TypeAlertStatus
import com.syvavia.thread_.model.ThreadData
import com.syvavia.thread_.model.ToolbarData
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable

interface ChatRoomActivityContract {
    interface Presenter {

        fun onCreate()

        fun onPause()

        fun onResume()

        fun onForwardMessage(messageIds: List<String>)

        /**
         * gid defaults to null, so callers may omit it.
         */
        fun onStartConference(gid: String? = null)

        fun onCallGrant()

        fun onReconnected()

        fun uploadImages(result: ImagePickResult, replyTo: ReplyTo?)

        fun uploadVideo(path: String, replyTo: ReplyTo?)

        /**
         * Returns a nullable value, so callers must handle the case where no thread data is
         * available.
         */
        fun threadData(): ThreadData?

        fun observeToolbarData(): Flowable<ToolbarData>

        /**
         * Paired with observeToolbarData, which returns a Flowable.
         */
        fun updateToolbarData(toolbarData: ToolbarData)

        fun createTask(
            assigneeIds: ArrayList<String>,
            excludedAssigneeIds: ArrayList<String>,
            selectAll: Boolean,
            taskTitle: String
        )

        fun onLastSeenChanged()

        fun onToolbarClick()
    }

    /**
     * Because View extends LifecycleOwner, any implementation can be passed wherever an Android
     * lifecycle owner is expected.
     */
    interface View : LifecycleOwner {

        fun setupChatRoom(threadId: String)

        fun updateToolbar(threadData: ThreadData?)

        fun setupToolbar()

        fun setupChatEventBar(threadData: ThreadData)

        fun setupMentionButton(threadData: ThreadData)

        fun trackUser(threadData: ThreadData)

        /**
         * This is an overload of trackUser that takes a group instead of thread data.
         */
        fun trackUser(groupDB: GroupDB)

        fun onTyping(typeAlertStatus: TypeAlertStatus)

        fun executeConferenceAction(conferenceData: ConferenceData)

        fun showSelectCallDialog(groupId: String)

        fun onStartConferenceError()

        fun navigateToForwardMessage(groupId: String, threadId: String, messageIds: List<String>)

        /**
         * Nullable, unlike intentBoolean, which always returns a Boolean.
         */
        fun intentString(tag: String): String?

        fun intentBoolean(tag: String): Boolean

        fun setIntentProperty(tag: String, value: String)

        fun processSideMenu(isGeneralDiscussionThread: Boolean, threadData: ThreadData)

        /**
         * Carries the group and thread identity with their types, the participant user ids, and
         * whether joining is allowed.
         */
        fun notifyJoinCallBarUpdated(
            groupId: String,
            groupType: String,
            threadId: String,
            threadType: String,
            userIds: List<String>,
            isAbleToJoin: Boolean
        )

        fun notifyUnreadCountUpdated(unreadCount: Int)

        fun notifyReturnCallBarUpdated(hasOngoingCall: Boolean)

        /**
         * Gives access to RxLifecycle ActivityEvent streams, for binding subscriptions to activity
         * events.
         */
        fun getProvider(): LifecycleProvider<ActivityEvent>

        fun terminateView()

        fun navigateToChatSettings(groupDB: GroupDB)
    }
}
