/*
 * Drives a chat room screen by answering the callbacks of its compose bar, send button, reply
 * preview and media option sheets, and turning them into drafts, messages, typing alerts and
 * screen launches. After onDataReady, the thread is loaded on a Realm worker scheduler and mapped
 * to its group. Each group emission lands in GroupConsumer on the main thread, which stores
 * groupDB, enables the compose buttons and sets up group-specific props and mentions. Most send
 * and compose actions check that stored group first and do nothing until it exists. Text, audio
 * state, reply target and mentions are saved as a draft on pause and read back once in
 * onDataReady.
 */
package com.syvavia.presentation.chatroom.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaRecorder
import android.view.View

import com.syvavia.App.EkoAnalytics
import com.syvavia.App.RealmLogger
import com.syvavia.Commendation.ChooseGroupUserActivity
import com.syvavia.Commendation.CommendationActivity
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.MessageDB
import com.syvavia.Models.ObjectId
import com.syvavia.Models.ReplyTo
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.User
import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.applink.AppLinkActionType
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.intent.CardIntent
import com.syvavia.card.model.ComponentType
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.common.rx.NoAction
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.ChatConfig
import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.domain.chatroom.ChatRoomDraftGetUseCase
import com.syvavia.domain.chatroom.ChatRoomDraftSaveUseCase
import com.syvavia.domain.group.single.GroupGetThreadSafeUC
import com.syvavia.domain.message.LastMessageGetUC
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.message.MessageGetUseCase
import com.syvavia.domain.message.MessagePostbackUC
import com.syvavia.domain.message.RetryPendingSyncMessagesUseCase
import com.syvavia.domain.thread.single.ThreadGetThreadSafeUC
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.eko.intent.OpenSelectFormIntent
import com.syvavia.eko.intent.OpenVideoPreviewerIntent
import com.syvavia.image.picker.intent.OpenImagePickerIntent
import com.syvavia.model.StickerDB
import com.syvavia.presentation.chatroom.dialog.BrowseMediaOptionBottomSheetDialogFragment
import com.syvavia.presentation.chatroom.dialog.CaptureMediaOptionBottomSheetDialogFragment
import com.syvavia.presentation.chatroom.fragment.observer.ChatRoomAudioPermissionObserver
import com.syvavia.presentation.chatroom.fragment.observer.ChatRoomMediaPermissionObserver
import com.syvavia.presentation.chatroom.fragment.observer.ChatRoomRecordPermissionObserver
import com.syvavia.presentation.chatroom.fragment.observer.ChatRoomVideoPermissionObserver
import com.syvavia.presentation.chatroom.view.compose.ComposeViewListener
import com.syvavia.presentation.chatroom.view.compose.bottomdialog.ComposeViewBottomDialogCreator
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsPresenter
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonListener
import com.syvavia.realm.UserDBGetter
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.task.ui.fragment.TaskAddFragment
import com.syvavia.thread_.CustomTabsHelper
import com.syvavia.thread_.model.Message
import com.syvavia.thread_.model.ReplyToListener
import com.syvavia.util.Stickers
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCreationIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowSearchIntent
import com.tbruyelle.rxpermissions.RxPermissions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Draft, message lookup, postback and retry use cases are injected, while MessageCreateUC,
 * ThreadGetThreadSafeUC and GroupGetThreadSafeUC are constructed fresh on each call.
 */
class ChatRoomFragmentPresenter(val view: ChatRoomFragmentContract.View,
                                val mentionsPresenter: ComposeViewMentionsPresenter,
                                val draftGetUC : ChatRoomDraftGetUseCase,
                                val draftSaveUC: ChatRoomDraftSaveUseCase,
                                val messageGetUC: MessageGetUseCase,
                                val lastMessageGetUC: LastMessageGetUC,
                                val messagePostbackUC: MessagePostbackUC,
                                val retryPendingSyncMessagesUseCase: RetryPendingSyncMessagesUseCase) :
    ChatRoomFragmentContract.Presenter,
    ComposeViewListener,
    SendButtonListener, ReplyToListener,
    CaptureMediaOptionBottomSheetDialogFragment.ChatRoomMediaOptionClickListener,
    BrowseMediaOptionBottomSheetDialogFragment.BrowseMediaOptionClickListener {
    /**
     * Null until GroupConsumer delivers the first group; onSendTaskClicked, initMentions,
     * createChooseGroupUserIntent and isSendButtonOpenable dereference it with !! and so require
     * it to be set first.
     */
    private var groupDB: GroupDB? = null

    /**
     * Set by onReplyToRequested and cleared by onReplyToReset; text, sticker and audio sends
     * attach it, and saveDraft stores its mid, but sendMessage and postback do not use it.
     */
    private var replyTo: ReplyTo? = null

    override fun getReplyTo(): ReplyTo? = replyTo

    /**
     * Lets subscribeToThreadChanges skip opening a second thread subscription while one is still
     * live, since both onDataReady and onResume call it.
     */
    private var threadDisposable: Disposable? = null

    /**
     * Starts at construction time, so a keystroke within 750 ms of creation sends no direct typing
     * alert.
     */
    private var lastTypingTimeInMillis = Date().time
    /**
     * Carries true from text changes and false from onResume into observeTypingStatus; as a
     * PublishProcessor it keeps nothing for later subscribers, so values pushed before onCreate
     * are lost.
     */
    private val textChangeRelay = PublishProcessor.create<Boolean>()

    companion object {
        private const val MENTION_STRING = "@"
        private const val MENTION_STRING_WITH_SPACE = " @"
    }

    /**
     * Example: -1 selects group mode, where the group's own userCount decides; in the other mode
     * 0, 1 or 2 hides mentions and 3 or more shows them.
     */
    override var hackyUserCount =  -1 // -1 marks a group chat; otherwise the user count decides whether mentions are shown

    override fun onCreate() {
        view.composeView.setReplyToListener(this)
        observeTypingStatus()
    }

    /**
     * Starts the draft restore only here, while the thread and last-message streams are also
     * restarted in onResume.
     */
    override fun onDataReady() {
        view.composeView.setListener(this)
        view.floatingSendButtonView?.listener = this
        view.chatRoom.setReplyToListener(this)

        subscribeToThreadChanges()
        subscribeToSingleDraft()
        subscribeToLastMessage()
    }

    /**
     * The draft is written fire-and-forget with subscribe(); a null tid is stored as an empty id,
     * and the mentions come from the mentions presenter's current message state.
     */
    private fun saveDraft(text: String, isAudio: Boolean) {
        val draft = MessageDraft().apply {
            tid = view.tid ?: ""
            message = text
            this.isAudio = isAudio
            replyToMessageId = replyTo?.mid
            mentions = mentionsPresenter.fromMessage()
        }
        draftSaveUC.execute(draft).subscribe()
    }

    /**
     * Pushing false lets a false that passes the 500 ms throttle switch the typing stream to an
     * empty Completable, disposing any alert still in flight.
     */
    override fun onResume() {
        subscribeToThreadChanges()
        subscribeToLastMessage()
        view.chatRoom.onOwnerResumed(view.tid)
        textChangeRelay.onNext(false)
    }

    /**
     * Saves the compose text and whether the bar is in audio mode, so that subscribeToSingleDraft
     * can restore them on the next onDataReady.
     */
    override fun onPause() {
        view.chatRoom.onOwnerPaused()
        saveDraft(view.composeView.composeText, view.composeView.isAudioState)
    }

    /**
     * Does nothing when tid is null.
     */
    override fun onReconnected() = retryPendingMessages()

    override fun onSendButtonVisibilityChanged(visibility: Int) {
        view.floatingSendButtonView?.visibility = visibility
    }

    override fun onSendButtonActive(active: Boolean) {
        view.floatingSendButtonView?.setInactive(!active)
    }

    /**
     * The toggle icon stays disabled while a recording runs (started or continued) and is enabled
     * again on finish, cancel or a change in cancelability.
     */
    override fun onRecordingFinished() {
        view.chatRoom.visualizer.stop()
        view.composeView.setToggleIconEnabled(true)
    }

    override fun onRecordingStarted() {
        view.chatRoom.visualizer.start()
        view.composeView.setToggleIconEnabled(false)
    }

    override fun onRecordingCancelled() {
        view.chatRoom.visualizer.cancel()
        view.composeView.setToggleIconEnabled(true)
    }

    override fun onRecordingContinue(recorder: MediaRecorder) {
        view.chatRoom.visualizer.start(recorder)
        view.composeView.setToggleIconEnabled(false)
    }

    override fun onRecordingSetCancel(isCancelable: Boolean) {
        view.chatRoom.visualizer.setCancel(isCancelable)
        view.composeView.setToggleIconEnabled(true)
    }

    /**
     * Requires groupDB to be set.
     */
    override fun onSendTaskClicked() {
        view.createTask(groupDB!!._id)
    }

    /**
     * The sender is looked up synchronously by uid; if no user is found, the reply is still built
     * with a null user, and a null message falls through to a reset.
     */
    override fun onReplyToRequested(messageDB: MessageDB?) {
        if (messageDB != null) {
            val userDB = UserDBGetter.with()._idEqualTo(messageDB.uid).get()
            val user = userDB?.toReplyTo()
            replyTo = ReplyTo().apply {
                mid = messageDB._id
                data = messageDB.toReplyToData(user)
            }
            view.composeView.replyToView.initWithMessage(Message.toReplyTo(messageDB), user)
            view.composeView.replyToView.listener = this
        } else {
            onReplyToReset()
        }
    }

    /**
     * Only the preview is hidden here; a later saveDraft then stores a null replyToMessageId.
     */
    override fun onReplyToReset() {
        replyTo = null
        view.composeView.replyToView.visibility = View.GONE
    }

    override fun onComposeViewFormClicked() {
        groupDB?.let {
            val intent = OpenSelectFormIntent(view.context)
                .setGroupId(it._id)
                .setThreadId(view.tid)
            view.context.startActivity(intent)
        }
    }

    override fun onComposeViewTaskClicked() {
        groupDB?.let {
            TaskAddFragment
                .create(it._id, view.tid)
                .show(view.activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * A new card and one TEXT component, linked through cardId, are written in one Realm
     * transaction before the card screen opens; the intent itself gets only tid and the group id,
     * which may be null.
     */
    override fun onComposeViewCardClicked() {
        val cardId = ObjectId().toString()

        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            val cardDB = it.createObject(CardDB::class.java, cardId)
            val component = it.createObject(ComponentDB::class.java, ObjectId().toString())
            cardDB.isDeleted = false
            component.type = ComponentType.TEXT.apiString
            component.cardId = cardId
        }

        val cardIntent = CardIntent(view.activity, view.tid, groupDB?._id)
        view.activity.startActivity(cardIntent)
        view.activity.overridePendingTransition(R.anim.slide_up, R.anim.nothing)
    }

    override fun onComposeViewStickerClicked() {
        view.showStickers()
    }

    /**
     * The cast hands the observer this presenter as the capture-option listener, whereas
     * onComposeViewImageClicked hands it over as the browse-option listener with the same
     * permissions.
     */
    override fun onComposeViewCameraClicked(v: View) {
        RxPermissions.getInstance(view.context).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ChatRoomMediaPermissionObserver(view.activity, v, this as CaptureMediaOptionBottomSheetDialogFragment.ChatRoomMediaOptionClickListener))
    }

    override fun onComposeViewImageClicked(v: View) {
        RxPermissions.getInstance(view.context).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ChatRoomMediaPermissionObserver(view.activity, v, this as BrowseMediaOptionBottomSheetDialogFragment.BrowseMediaOptionClickListener))
    }

    /**
     * Video requests the read and write storage permissions, unlike camera, image and record,
     * which request camera and write storage.
     */
    override fun onComposeViewVideoClicked(v: View) {
        RxPermissions.getInstance(view.context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ChatRoomVideoPermissionObserver(view.activity, v))
    }

    override fun onComposeViewRecordClicked(v: View) {
        RxPermissions.getInstance(view.context).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ChatRoomRecordPermissionObserver(view.activity, v))
    }

    /**
     * Example: if the last alert was at T, a change at T+400 only updates the send button, while
     * one at T+800 sends a TYPE_ALERT directly, pushes true into the relay (whose stream sends its
     * own TYPE_ALERT) and moves the mark to T+800.
     */
    override fun onComposeViewTextChanged(message: String) {
        view.disableActionSend(message.isEmpty())
        if (Date().time - lastTypingTimeInMillis > 750) {
            RxEkoStream.send(ThreadRequestAction.TYPE_ALERT, view.tid)
                .subscribeOn(Schedulers.io())
                .compose(view.provider.bindToLifecycle())
                .subscribe(BaseSingleObserver())
            textChangeRelay.onNext(true)
            lastTypingTimeInMillis = Date().time
        }
    }

    /**
     * When no activity can handle the file intent, an error dialog is shown and the exception is
     * logged instead of propagating.
     */
    override fun onComposeViewFileClicked() {
        try {
            view.activity.startActivityForResult(FileProviderIntent.create(), FileProviderIntent.REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            val errorMsg = view.activity.resources.getString(R.string.file_uploading_lack_of_file_manager)
            Dialogs.showError(view.activity.supportFragmentManager, errorMsg)
            Timber.e(e, e.message)
        }

    }

    /**
     * The observer receives the compose view so it can switch the bar once RECORD_AUDIO is
     * granted.
     */
    override fun onComposeViewToggleClicked(v: View) {
        RxPermissions.getInstance(view.context)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe(ChatRoomAudioPermissionObserver(view.context, v, view.composeView))
    }

    /**
     * An empty field gets a bare "@", otherwise " @" is appended so the mention starts as its own
     * word.
     */
    override fun onComposeViewMentionClicked() {
        if (view.composeView.messageEditText.text.isNullOrEmpty()) {
            view.composeView.messageEditText.append(MENTION_STRING)
        } else {
            view.composeView.messageEditText.append(MENTION_STRING_WITH_SPACE)
        }
    }

    override fun onComposeViewMoreClicked() {
        groupDB?.let {group ->
            ComposeViewBottomDialogCreator(view.context, group)
                .create().build(this).show(view.activity.supportFragmentManager)
        }
    }

    /**
     * Example: userCount 0 opens nothing, 1 or 2 goes straight to commendation with the first user
     * who is not self, and 3 or more opens the group user chooser.
     */
    override fun onComposeViewCommendationClicked() {
        groupDB?.let { group ->
            if (group.userCount > 0) {
                view.activity.startActivity(
                    if (group.userCount <= 2) {
                        createCommendationIntent(group.users)
                    } else {
                        createChooseGroupUserIntent()
                    }
                )
            }
        }
    }

    /**
     * Returns true only when there is message text and a group, after the create request has been
     * started on the io scheduler; its outcome is not observed here, and the compose bar is
     * switched to the sent state at once.
     */
    override fun onTextMessageSend(): Boolean {
        if (view.composeView.hasMessage() && groupDB != null) {
            EkoAnalytics.getInstance().sendEvent("LongPressSend")

            val builder = MessageCreateUC.Request.Builder(groupDB!!._id, view.tid)
                .text(view.composeView.composeText)
                .enableUrlPreview()
            replyTo?.let {
                builder.reply(it)
            }

            MessageCreateUC()
                .execute(builder.userMentions(mentionsPresenter.fromMessage()))
                .subscribeOn(Schedulers.io())
                .subscribe()

            view.composeView.setMessageSentState()
            return true
        }
        return false
    }

    /**
     * A long tap is accepted only if the group's type enables tasks in the compose bar and there
     * is text; this requires groupDB to be set.
     */
    override fun onLongTapMessageSend() = if (isSendButtonOpenable()) view.composeView.hasMessage() else false

    /**
     * doOnSubscribe sits below subscribeOn, so the sticker panel is collapsed on the calling
     * thread as soon as subscribe() runs, before the message is created on io.
     */
    override fun onStickerMessageSend(path: String) {
        groupDB?.let { group ->
            val builder = MessageCreateUC.Request.Builder(group._id, view.tid)
                .sticker(path)
            replyTo?.let {
                builder.reply(it)
            }

            MessageCreateUC()
                .execute(builder)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.collapseStickers() }
                .subscribe(NoAction(), ErrorConsumer())
        }
    }

    /**
     * The audio file at path is sent with the current reply target but without mentions.
     */
    override fun onAudioMessageSend(path: String) {
        groupDB?.let { group ->
            val builder = MessageCreateUC.Request.Builder(group._id, view.tid)
                .audio(path)
            replyTo?.let {
                builder.reply(it)
            }

            MessageCreateUC()
                .execute(builder)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun onSendMessageClicked() {
        onTextMessageSend()
    }

    /**
     * The message is formatted with the configured maxMemberCountAllowMentionAll from the HOME
     * feature's ChatConfig.
     */
    override fun onMentionAllError(v: View) {
        ConfirmDialogFragment.builder()
            .setTitle(v.context.getString(R.string.chat_mention_all_error_title))
            .setText(
                String.format(
                    v.context.getString(R.string.chat_mention_all_error_message),
                    EkoConfig().getFeatureConfig(
                        EkoFeature.HOME,
                        ChatConfig::class.java
                    ).maxMemberCountAllowMentionAll
                )
            )
            .setConfirmText(v.context.getString(R.string.accept))
            .setCancelText("")
            .build()
            .show(view.activity.supportFragmentManager)
            .confirm()
    }

    /**
     * The title is formatted with the configured maxMentionPerMessage from the same ChatConfig.
     */
    override fun onMentionTagError(v: View) {
        ConfirmDialogFragment.builder()
            .setTitle(
                String.format(
                    v.context.getString(R.string.chat_mention_tag_error_title),
                    EkoConfig().getFeatureConfig(
                        EkoFeature.HOME,
                        ChatConfig::class.java
                    ).maxMentionPerMessage
                )
            )
            .setText(v.context.getString(R.string.chat_mention_tag_error_message))
            .setConfirmText(v.context.getString(R.string.accept))
            .setCancelText("")
            .build()
            .show(view.activity.supportFragmentManager)
            .confirm()
    }

    override fun showStickerPopup(isClicked: Boolean) {
        if (isClicked) {
            view.showStickers()
        } else {
            view.hideStickers()
        }
    }

    /**
     * Sends plain text with URL preview, without reply target or mentions, and only when a group
     * is loaded.
     */
    override fun sendMessage(text: String) {
        groupDB?.let { group ->
            MessageCreateUC()
                .execute(MessageCreateUC.Request.Builder(group._id, view.tid).text(text).enableUrlPreview())
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    /**
     * groupDB only gates the call; the postback itself is keyed by tid alone.
     */
    override fun postback(data: String, displayText: String, text: String) {
        groupDB?.let {
            messagePostbackUC.execute(view.tid, data, displayText, text)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun openWorkflow(workflowId: String) {
        val intent = WorkflowDetailsIntent(view.context, workflowId)
        view.activity.startActivity(intent)
    }

    override fun openWorkflows(tag: String?) {
        val intent = WorkflowSearchIntent(view.context).setStatus(tag)
        view.activity.startActivity(intent)
    }

    override fun openWorkflowTemplate(templateId: String) {
        val intent = WorkflowCreationIntent(view.context, templateId)
        view.activity.startActivity(intent)
    }

    /**
     * The sticker is sent as the reference string that Stickers builds from the package id and
     * sticker.
     */
    override fun onStickerClicked(packageId: String, sticker: StickerDB) = onStickerMessageSend(Stickers.reference(packageId, sticker))

    override fun openUrl(url: String) = CustomTabsHelper.openURL(view.context, url.trim())

    override fun openAppLink(url: String) = AppLinkActionType.from(url).execute(view.context)

    /**
     * Announcement groups hide both the compose bar and the floating send button; any other type
     * passes the groupDB field, which GroupConsumer has set to this same group just before.
     */
    private fun initGroup(group: GroupDB) {
        if (GroupType.fromApiString(group.type) == GroupType.ANNOUNCEMENT) {
            view.composeView.visibility = View.GONE
            view.floatingSendButtonView?.visibility = View.GONE
        } else {
            view.composeView.initGroupSpecificProps(groupDB)
        }
    }

    /**
     * Requires groupDB to be set when mentions are visible, since its id is passed together with
     * the large-group flag.
     */
    private fun initMentions() {
        if (shouldMentionsBeVisible()) {
            mentionsPresenter.attachToView(groupDB!!._id, isLargeGroup())
        } else {
            mentionsPresenter.detachFromView()
        }
    }

    /**
     * Example: in group mode a group of 2 users hides mentions and one of 3 shows them; in the
     * other mode hackyUserCount alone decides.
     */
    private fun shouldMentionsBeVisible(): Boolean {
        return if (isGroupFragment()) {
            shouldMentionsForGroupBeVisible()
        } else {
            shouldMentionsForTasksBeVisible()
        }
    }

    private fun isGroupFragment() = hackyUserCount == -1

    private fun shouldMentionsForTasksBeVisible(): Boolean {
        return hackyUserCount >= 3
    }

    private fun shouldMentionsForGroupBeVisible(): Boolean {
        groupDB?.let {
            return it.userCount >= 3
        }
        return false
    }

    /**
     * A missing group counts as 0 users; a group whose userCount equals the configured
     * maxMemberCountAllowMentionAll already counts as large.
     */
    private fun isLargeGroup(): Boolean = (groupDB?.userCount ?: 0) >= EkoConfig().getFeatureConfig(
        EkoFeature.HOME,
        ChatConfig::class.java
    ).maxMemberCountAllowMentionAll

    /**
     * The target user is the first one in the list who is not self, or null if there is none.
     */
    private fun createCommendationIntent(users: List<UserDB>): Intent {
        return Intent(view.activity, CommendationActivity::class.java).apply {
            putExtra("com.syvavia.eko.USER_ID", User.getFirstNotSelf(users)?._id)
            putExtra("com.syvavia.eko.THREAD_ID", view.tid)
        }
    }
    
    /**
     * FLAG_ACTIVITY_NO_HISTORY keeps the chooser out of the back stack once the user leaves it.
     */
    private fun createChooseGroupUserIntent(): Intent {
        return Intent(view.activity, ChooseGroupUserActivity::class.java).apply {
            putExtra("com.syvavia.eko.GROUP_ID", groupDB!!._id)
            putExtra("com.syvavia.eko.THREAD_ID", view.tid)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
    }

    /**
     * Requires groupDB to be set.
     */
    private fun isSendButtonOpenable() = groupDB!!.let { GroupType.fromApiString(it.type).isEnableTaskInComposeBar }

    /**
     * setupDraft runs for any loaded draft; only a draft with a reply id goes on to load that
     * message once (firstElement) and hand it to ReplyToConsumer, which rebuilds the reply
     * preview.
     */
    private fun subscribeToSingleDraft() {
        singleDraft(view.tid)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { view.composeView.setupDraft(it) }
            .filter { it.replyToMessageId != null }
            .flatMap { getMessageAsFlowable(it.replyToMessageId!!).firstElement() }
            .observeOn(AndroidSchedulers.mainThread()).untilLifecycleEnd(view.provider)
            .subscribe(ReplyToConsumer(), ErrorConsumer())
    }

    /**
     * Each of these wrappers binds its stream to the view's lifecycle, so subscriptions end with
     * the view.
     */
    private fun getThreadAsFlowable(scheduler: Scheduler, threadId: String): Flowable<ThreadDB> {
        return ThreadGetThreadSafeUC().execute(scheduler, threadId).untilLifecycleEnd(view.provider)
    }

    private fun singleDraft(tid: String): Single<MessageDraft> {
        return draftGetUC.execute(tid).untilLifecycleEnd(view.provider).allowEmpty()
    }

    private fun getGroupAsFlowable(scheduler: Scheduler, groupId: String): Flowable<GroupDB> {
        return GroupGetThreadSafeUC().execute(scheduler, groupId).untilLifecycleEnd(view.provider)
    }

    private fun getMessageAsFlowable(messageId: String): Flowable<MessageDB> {
        return messageGetUC.execute(messageId).untilLifecycleEnd(view.provider)
    }

    /**
     * Emissions are compared by the hash of the quick reply, or 0 when there is none, so the quick
     * reply view is updated only when that key changes and not for every new last message.
     */
    private fun subscribeToLastMessage() {
        if (view.tid == null) return

        lastMessageGetUC.execute(view.tid)
            .distinctUntilChanged { messageDB -> messageDB.meta?.botMeta?.quickReply?.hashCode() ?: 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view.quickReply?.setQuickReply(it.meta?.botMeta?.quickReply) }
            .untilLifecycleEnd(view.provider)
            .subscribe()

    }

    /**
     * Example: on the first call with a tid and no disposable, it proceeds; while the disposable
     * is live, it returns; once isDisposed is true, it subscribes again. Each thread is
     * flat-mapped to its group's stream, and both run on the same worker scheduler.
     */
    private fun subscribeToThreadChanges() {
        if ((view.tid == null || threadDisposable != null) && threadDisposable?.isDisposed != true) return

        val scheduler = RealmWorkerScheduler.rx2()
        threadDisposable = getThreadAsFlowable(scheduler, view.tid)
            .flatMap { getGroupAsFlowable(scheduler, it.gid) }
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread()).untilLifecycleEnd(view.provider)
            .subscribe(GroupConsumer(), ErrorConsumer())
    }

    private fun retryPendingMessages() {
        view.tid?.let {
            retryPendingSyncMessagesUseCase.execute(it)
        }
    }

    /**
     * throttleFirst passes the first value in each 500 ms window. Example: true at 0, true at 200
     * and false at 600 lets 0 through to send an alert, drops 200, and at 600 switches to an empty
     * Completable. onErrorComplete keeps a failed send from ending the stream.
     */
    private fun observeTypingStatus() {
        textChangeRelay.onBackpressureLatest()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .switchMapCompletable { shouldShowTyping ->
                if (view.tid != null && shouldShowTyping) {
                    RxEkoStream.send(ThreadRequestAction.TYPE_ALERT, view.tid)
                        .ignoreElement()
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(Action {}, BaseErrorConsumer())
    }

    /**
     * Results of these four launches return to the activity's onActivityResult under the request
     * codes given here, which it has to match.
     */
    override fun captureImage() {
        ImageService.pickImageWithRequestCode(view.activity, false, 1, false, null)
    }

    override fun recordVideo() {
        view.activity.startActivityForResult(OpenVideoPreviewerIntent(view.activity).setType("record"), 3)
    }

    override fun browsePhoto() {
        view.activity.startActivityForResult(OpenImagePickerIntent(view.activity), 69)
    }

    override fun browseVideo() {
        view.activity.startActivityForResult(OpenVideoPreviewerIntent(view.activity).setType("video"), 4)
    }

    /**
     * Lets the restored draft's reply message reuse the same path as a user-chosen reply.
     */
    inner class ReplyToConsumer : Consumer<MessageDB> {
        override fun accept(messageDB: MessageDB) = onReplyToRequested(messageDB)
    }

    /**
     * The field is stored before initGroup and initMentions because both read groupDB rather than
     * the argument; each new emission repeats the whole setup.
     */
    inner class GroupConsumer : Consumer<GroupDB> {
        override fun accept(groupDB: GroupDB) {
            this@ChatRoomFragmentPresenter.groupDB = groupDB
            view.composeView.enableButtons(true)
            initGroup(groupDB)
            initMentions()
        }
    }
}
