package com.syvavia.presentation.chatroom.activity

import com.syvavia.Models.GroupDB
import com.syvavia.Models.ReplyTo
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.common.voip.EkoVoip
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.thread.single.ThreadGetThreadSafeUC
import com.syvavia.eko.IntentExtras
import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.image.picker.model.ImagePickResult
import com.syvavia.presentation.chatroom.typealert.ChatRoomTypeAlertPresenter
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.domain.CreateTaskLegacyUC
import com.syvavia.task.model.v2.Task2Parameter
import com.syvavia.thread_.model.ThreadData
import com.syvavia.thread_.model.ToolbarData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

/**
 * The chat room screen's presenter: finds the group and thread the activity was opened for (the
 * thread given in the intent, else the group's general discussion), hands them to the view, and
 * follows the thread's typing alerts, the group's unread topics and its calls while the screen is
 * shown. Messages, images, videos and tasks are sent into the current thread.
 */
class ChatRoomActivityPresenterV2(
    private val view: ChatRoomActivityContract.View,
    private val domain: ChatRoomActivityDomain,
    private val typeAlertPresenter: ChatRoomTypeAlertPresenter
) : ChatRoomActivityContract.Presenter {

    companion object {
        const val GROUP_ID = "com.syvavia.eko.GROUP_ID"
        const val THREAD_ID = "com.syvavia.eko.THREAD_ID"
        private const val IMAGE_PREVIEW_LENGTH = 3
    }

    private var threadData: ThreadData? = null
    private val toolbarData = BehaviorProcessor.create<ToolbarData>()

    private val groupId: String
        get() = threadData?.groupDB?._id ?: view.intentString(GROUP_ID) ?: ""

    private val threadId: String?
        get() = threadData?.threadDB?._id ?: view.intentString(THREAD_ID)

    override fun onCreate() {
        view.setupToolbar()
        loadThreadData()
    }

    override fun onResume() {
        threadData?.let { observeWhileShown(it) }
    }

    /**
     * The streams started in onResume are registered under these ids; removing the ids lets the
     * next onResume start them afresh.
     */
    override fun onPause() {
        listOf(typingId(), joinCallId(), returnCallId(), unreadId()).forEach { id ->
            manageFlowableSubscriptions(CancelledSubscription, id)
        }
    }

    override fun onReconnected() {
        loadThreadData()
    }

    override fun threadData(): ThreadData? = threadData

    override fun observeToolbarData(): Flowable<ToolbarData> = toolbarData

    override fun updateToolbarData(toolbarData: ToolbarData) {
        this.toolbarData.onNext(toolbarData)
    }

    override fun onLastSeenChanged() {
        view.updateToolbar(threadData)
    }

    override fun onToolbarClick() {
        threadData?.groupDB?.let { view.navigateToChatSettings(it) }
    }

    override fun onForwardMessage(messageIds: List<String>) {
        val data = threadData ?: return
        view.navigateToForwardMessage(data.groupDB._id, data.threadDB._id, messageIds)
    }

    override fun onCallGrant() {
        view.showSelectCallDialog(groupId)
    }

    override fun onStartConference(gid: String?) {
        domain.startConference.execute(gid ?: groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .subscribe({ view.executeConferenceAction(it) }, { view.onStartConferenceError() })
    }

    override fun uploadImages(result: ImagePickResult, replyTo: ReplyTo?) {
        val data = threadData ?: return
        val requests = result.imageUploadSpecs.map { spec ->
            MessageCreateUC.Request.Builder(data.groupDB._id, data.threadDB._id)
                .image(spec.uri.toString(), spec.caption.orEmpty(), spec.useOriginalSize())
                .withReply(replyTo)
        }
        send(MessageCreateUC().execute(requests))
    }

    override fun uploadVideo(path: String, replyTo: ReplyTo?) {
        val data = threadData ?: return
        val request = MessageCreateUC.Request.Builder(data.groupDB._id, data.threadDB._id)
            .video(path)
            .withReply(replyTo)
        send(MessageCreateUC().execute(request))
    }

    override fun createTask(
        assigneeIds: ArrayList<String>,
        excludedAssigneeIds: ArrayList<String>,
        selectAll: Boolean,
        taskTitle: String
    ) {
        val data = threadData ?: return
        val parameter = Task2Parameter().apply {
            setTaskTitle(taskTitle)
            setAssigneeIds(assigneeIds.toTypedArray())
            setExcludeAssigneeIds(excludedAssigneeIds.toTypedArray())
            setGroupId(data.groupDB._id)
            setThreadId(data.threadDB._id)
            setSelectAll(selectAll)
        }
        send(CreateTaskLegacyUC.execute(parameter, selectAll, true))
    }

    private fun MessageCreateUC.Request.withReply(replyTo: ReplyTo?): MessageCreateUC.Request =
        if (replyTo != null) reply(replyTo) else this

    /** Sending goes on when the screen closes. */
    private fun send(completable: Completable) {
        completable
            .subscribeOn(Schedulers.io())
            .subscribe(BaseCompletableObserver())
    }

    /**
     * The group comes from the store, synced first when it isn't there; the thread is the one the
     * intent names, else the group's general discussion. A group that can't be had ends the
     * screen.
     */
    private fun loadThreadData() {
        val gid = view.intentString(GROUP_ID)
        if (gid.isNullOrEmpty() && view.intentString(THREAD_ID).isNullOrEmpty()) {
            view.terminateView()
            return
        }
        // a chat opened by its topic alone (a profile's chat and conference buttons) is the topic's group
        val groupId = if (gid.isNullOrEmpty()) thread("").map { it.gid }.cache() else Single.just(gid)
        groupId.flatMap { id -> domain.groupSynced.execute(RealmWorkerScheduler.rx2(), id).flatMap { group -> thread(id).map { ThreadData(group, it) } } }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .subscribe({ onThreadData(it) }, { view.terminateView() })

        groupId.flatMapCompletable { domain.groupSettingsSync.execute(it) }
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(view.getProvider())
            .subscribe(BaseCompletableObserver())
    }

    private fun thread(gid: String): Single<ThreadDB> {
        val tid = view.intentString(THREAD_ID)
        if (tid.isNullOrEmpty()) {
            return domain.threadDiscussionSynced.execute(RealmWorkerScheduler.rx2(), gid)
        }
        // The stored thread is read once it is synced with its image previews (Realm queries
        // need a looper thread: the Realm worker's).
        return domain.threadSync.execute(tid, IMAGE_PREVIEW_LENGTH)
            .onErrorComplete()
            .andThen(ThreadGetThreadSafeUC().execute(tid).firstOrError())
            .subscribeOn(Schedulers.io())
    }

    private fun onThreadData(data: ThreadData) {
        val firstLoad = threadData == null
        threadData = data
        val threadDB = data.threadDB
        view.setIntentProperty(GROUP_ID, data.groupDB._id)
        view.setIntentProperty(THREAD_ID, threadDB._id)
        view.setupChatRoom(threadDB._id)
        view.updateToolbar(data)
        view.setupChatEventBar(data)
        view.setupMentionButton(data)
        view.processSideMenu(ThreadType.GENERAL_DISCUSSION == ThreadType.fromApiString(threadDB.type), data)
        if (firstLoad) {
            view.trackUser(data)
            if (view.intentBoolean(IntentExtras.INTENT_EXTRA_START_CONFERENCE)) onStartConference(data.groupDB._id)
        }
        observeWhileShown(data)
    }

    private fun observeWhileShown(data: ThreadData) {
        observeTyping(data.threadDB._id)
        observeUnreadTopics(data.groupDB._id)
        observeCalls(data.groupDB, data.threadDB)
    }

    private fun observeTyping(tid: String) {
        val id = typingId()
        typeAlertPresenter.onTypingEvent(tid)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { manageFlowableSubscriptions(it, id) }
            .doOnCancel(TypeAlertsSubscriptionRemover(id))
            .doOnTerminate(TypeAlertsSubscriptionRemover(id))
            .untilLifecycleEnd(view.getProvider())
            .subscribe({ view.onTyping(it) }, ErrorConsumer())
    }

    /** The topic list's badge: the group's live topics that have unread messages. */
    private fun observeUnreadTopics(gid: String) {
        EkoRealmQueryFactory<ThreadDB>()
            .createFlowable(ThreadsUnreadCountThreadQuery(gid), true)
            .map { threads -> threads.count { it.isUnread } }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider(), unreadId())
            .subscribe({ view.notifyUnreadCountUpdated(it) }, ErrorConsumer())
    }

    /**
     * The join-call bar lists who is in the group's call, and lets the user join only while not on
     * a call already; the return-to-call bar shows while the user's own call in this group goes on.
     */
    private fun observeCalls(groupDB: GroupDB, threadDB: ThreadDB) {
        val joinId = joinCallId()
        EkoVoip.isCallActive(groupDB._id)
            .switchMap { active ->
                if (!active) Flowable.just(Pair(emptyList<String>(), false))
                else EkoVoip.getActiveParticipants(groupDB._id).defaultIfEmpty(emptyList()).toFlowable()
                    .zipWith(EkoVoip.hasActiveCall().take(1),
                        BiFunction<List<String>, Boolean, Pair<List<String>, Boolean>> { users, onCall -> Pair(users, !onCall) })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(VoipSubscriptionConsumer(joinId))
            .doOnCancel(VoipSubscriptionRemover(joinId))
            .doOnTerminate(VoipSubscriptionRemover(joinId))
            .untilLifecycleEnd(view.getProvider())
            .subscribe({ (users, ableToJoin) ->
                view.notifyJoinCallBarUpdated(groupDB._id, groupDB.type, threadDB._id, threadDB.type, users, ableToJoin)
            }, ErrorConsumer())

        val returnId = returnCallId()
        EkoVoip.hasOngoingCall(groupDB._id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(VoipSubscriptionConsumer(returnId))
            .doOnCancel(VoipSubscriptionRemover(returnId))
            .doOnTerminate(VoipSubscriptionRemover(returnId))
            .untilLifecycleEnd(view.getProvider())
            .subscribe({ view.notifyReturnCallBarUpdated(it) }, ErrorConsumer())
    }

    private fun typingId() = "chat_room_typing_${hashCode()}"
    private fun joinCallId() = "chat_room_join_call_${hashCode()}"
    private fun returnCallId() = "chat_room_return_call_${hashCode()}"
    private fun unreadId() = "chat_room_unread_topics_${hashCode()}"

    /**
     * Registered under a stream's id in onPause: the registry then ends the stream that held the
     * id, so onResume can start it again without a second copy.
     */
    private object CancelledSubscription : org.reactivestreams.Subscription {
        override fun request(n: Long) {}
        override fun cancel() {}
    }
}
