/*
 * Runs a chat room screen. It adds a ChatRoomFragment built from the launching intent's extras and
 * passes lifecycle events to an injected presenter. It also serves as that presenter's View,
 * relaying the presenter's callbacks to the fragment. Results from activities it starts (image
 * picker, camera image, video, file, task, search, settings, forwarding, signature) come back
 * through onActivityResult and are routed by request code to presenter uploads or fragment
 * actions. onPrepareOptionsMenu rebuilds the menu from the presenter's thread data, feature config
 * and unreadCount; before thread data exists it only sets a flag. An end-side drawer gets its
 * topic list fragment lazily, only after processSideMenu has shown it for a general discussion
 * thread.
 */
package com.syvavia.presentation.chatroom.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.syvavia.App.EkoAnalytics
import com.syvavia.Models.ConferenceData
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.api.EkoClientProperties
import com.syvavia.chatv2.ui.fragment.CreateTopicBottomSheetDialogFragment
import com.syvavia.chatv2.ui.fragment.TopicListFragment
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.common.rx.PermissionObserver
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.VoIPConfig
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityThreadChatRevampBinding
import com.syvavia.eko.intent.ChatSettingsIntent
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.file.FileManager
import com.syvavia.image.picker.intent.OpenImagePickerIntent
import com.syvavia.jitsi.ConferenceActionType
import com.syvavia.messageforwarding.intent.MessageForwardingIntent
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.presentation.chatroom.fragment.ChatRoomFragment
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.search.intent.GroupSearchIntent
import com.syvavia.thread_.TypeAlertStatus
import com.syvavia.thread_.UserTracker
import com.syvavia.thread_.model.MessageForwardingListener
import com.syvavia.thread_.model.ThreadData
import com.syvavia.thread_.model.ToolbarData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbruyelle.rxpermissions.RxPermissions
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Plays three roles: the presenter's View, the target of message forwarding requests, and the
 * receiver of topic create and rename results from the topic bottom sheet.
 */
class ChatRoomActivityV2 : BaseActivityV2<ActivityThreadChatRevampBinding>(),
    MessageForwardingListener,
    ChatRoomActivityContract.View,
    TopicCreateListener {

    companion object {
        /**
         * Used both to start chat settings in navigateToChatSettings and to match that result in
         * onActivityResult.
         */
        const val CHAT_SETTINGS_REQUEST_CODE = 10009
    }

    /**
     * Filled by the Dagger component in injectDependencies. Most menu, result and toolbar logic
     * reads presenter.threadData() from it, so those paths do nothing useful until the presenter
     * has loaded the thread.
     */
    @Inject
    lateinit var presenter: ChatRoomActivityContract.Presenter

    /**
     * Registered in onCreate and unregistered in onDestroy. It finishes the activity on any
     * "finish_activity" broadcast.
     */
    private val broadcastReceiver: BroadcastReceiver = FinishActivityBroadcast()
    /**
     * Non-null only while the forwarding action mode started by startMessageForwarding is running.
     */
    private var actionMode: ActionMode? = null
    /**
     * Assigned in onCreate. Every use goes through ?. or a null check, so calls made before that
     * point are silently skipped.
     */
    private var chatRoomFragment: ChatRoomFragment? = null
    /**
     * Updated by notifyUnreadCountUpdated. inflateTopicListMenu reads it to choose between the
     * badge layout and the plain icon.
     */
    private var unreadCount = 0
    private var needToInvalidateOptionsMenu = false
    /**
     * Set only by showSideMenu. Together with groupId() it decides whether the topic list fragment
     * can be created.
     */
    private var threadId: String? = null
    private var threadListFragment: TopicListFragment? = null
    /**
     * Makes sure the topic list fragment is added at most once, even though drawer state changes
     * fire repeatedly.
     */
    private var threadListFragmentAdded = false
    private var alreadySetupOptionsMenu = false
    /**
     * Kept so the sheet can be dismissed and released after a topic create or rename succeeds.
     */
    private var topicDialog: BottomSheetDialogFragment? = null
    /**
     * Created in onCreate. trackUser subscribes to it, and getToolbarData reads its lastSeen value
     * for direct general discussions.
     */
    private var userTracker: UserTracker? = null
    /**
     * False until the first setupChatRoom call, which passes false to the fragment; every later
     * call passes true.
     */
    private var isChatRoomSetup = false

    /**
     * chatRoomFragment and userTracker are assigned before presenter.onCreate, so View callbacks
     * triggered from the presenter find non-null fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatRoomFragment = createFragment()
        // commit() is asynchronous, so the fragment is attached after this transaction runs, not
        // on this line.
        supportFragmentManager.beginTransaction().add(com.syvavia.pdf.R.id.content, chatRoomFragment!!).commit()
        userTracker = UserTracker(this)
        registerReceiver(broadcastReceiver, IntentFilter("finish_activity"))
        RxSocketConnectionState.observe(this, connectionStateController)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()

        // The chat room resumes only when the end drawer is closed; while the drawer is open, the
        // side menu stays in front.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            presenter.threadData()?.let {
                // threadDB can be null while data is incomplete; in that case nothing is resumed.
                if (it.threadDB != null) {
                    chatRoomFragment?.onResumeChatRoom(it.threadDB._id)
                }
            }
        }
    }

    /**
     * Reads the extra from the current intent on every call, so values written by
     * setIntentProperty are picked up.
     */
    private fun groupId(): String? {
        return intentString("com.syvavia.eko.GROUP_ID")
    }

    override fun onReconnected() {
        super.onReconnected()
        presenter.onReconnected()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityThreadChatRevampBinding {
        return ActivityThreadChatRevampBinding.inflate(layoutInflater)
    }

    override fun injectDependencies() {
        DaggerChatRoomActivityComponent.factory()
            .create(application, EkoClientProperties(), this, NetUtil.getOkHttpClient())
            .inject(this)
    }

    /**
     * Returns true for the three handled items; any other item falls back to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.callGroup -> {
                // The toolbar view is passed so the permission observer has a view to attach to.
                chatRoomFragment?.let { callGroup(it.toolbar) }
                true
            }

            R.id.action_topic_list -> {
                // showDrawer only opens the drawer when the side menu has been made visible, so on
                // non-general threads the tap does nothing except send the analytics event.
                showDrawer()
                EkoAnalytics.getInstance().sendEvent("[chat] click Topic icon on navigation bar")
                true
            }
            R.id.menu_conference_start -> {
                showConferenceConfirm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed result returns here, so no upload happens and the reply target is
        // not reset.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            MessageForwardingIntent.REQUEST_CODE -> {
                chatRoomFragment?.hideMessageForwarding()
            }
            // Result of the picker that markUpImages starts. The images go up with the compose
            // view's current reply target, and then the reply target is cleared so the next
            // message is not a reply.
            69 -> {
                val imageItems = OpenImagePickerIntent.getResult(data!!)
                val composeView = chatRoomFragment?.composeView
                val replyTo = composeView?.replyTo
                presenter.uploadImages(imageItems, replyTo)
                chatRoomFragment?.getPresenter()?.onReplyToReset()
            }
            // Both request codes return the same task extras and are handled identically.
            30, 1993 -> {
                processTaskFromResult(data!!)
            }
            // This branch does not read data. It takes the stored camera URI and passes it to
            // markUpImages, which starts the picker with code 69, so a camera photo is uploaded
            // through the 69 branch afterwards.
            1 -> {
                if (ImageService.lastCameraImageUri != null) {
                    markUpImages(ImageService.lastCameraImageUri)
                }
            }
            3, 4 -> {
                // data and extras are force-unwrapped, so a result with no extras throws. A
                // missing "path" gives an empty string.
                val path = data!!.extras!!.getString("path", "")
                val composeView = chatRoomFragment?.composeView
                val replyTo = composeView?.replyTo
                presenter.uploadVideo(path, replyTo)
                chatRoomFragment?.getPresenter()?.onReplyToReset()
            }
            FileProviderIntent.REQUEST_CODE -> {
                // With no thread data the file is not uploaded, but the reply target is still
                // reset below.
                if (presenter.threadData() != null) {
                    val fileManager = FileManager(
                        this, supportFragmentManager
                    )
                    val fileUri = FileProviderIntent.getUri(data!!)
                    val groupId = presenter.threadData()!!.groupDB._id
                    val threadId = presenter.threadData()!!.threadDB._id
                    val composeView = chatRoomFragment?.composeView
                    val replyTo = composeView?.replyTo
                    fileManager.upload(fileUri, groupId, threadId, replyTo)
                }
                chatRoomFragment?.getPresenter()?.onReplyToReset()
            }
            GroupSearchIntent.MESSAGE_REQUEST_CODE -> {
                // The drawer is closed first, so the centered message is not hidden behind the
                // side menu.
                hideDrawer()
                chatRoomFragment?.centerMessage(GroupSearchIntent.getGetMessageId(data!!))
            }
            CHAT_SETTINGS_REQUEST_CODE -> {
                // Only an explicit true in this extra closes the chat room; a missing or false
                // extra keeps it open.
                if (data != null && data.hasExtra("chatSettingsExitChatRoom")) {
                    val exitChatRoom = data.getBooleanExtra(
                        "chatSettingsExitChatRoom",
                        false
                    )
                    if (exitChatRoom) {
                        finish()
                    }
                }
            }
            // The signature URI is wrapped in a FileProviderIntent so getUri can produce the file
            // URI. The upload carries no reply target, unlike the file provider branch.
            46 -> {
                if (data != null && data.hasExtra("digitalSignatureUri")) {
                    val uri = data.getParcelableExtra<Uri>("digitalSignatureUri")
                    val chatRoomData = presenter.threadData()
                    if (chatRoomData != null) {
                        val fileManager = FileManager(
                            this, supportFragmentManager
                        )
                        val fileUri = FileProviderIntent.getUri(
                            FileProviderIntent.create().setData(uri)
                        )
                        fileManager.uploadFile(fileUri, chatRoomData.groupDB._id, chatRoomData.threadDB._id)
                    }
                }
            }
        }
    }

    /**
     * Priority order: an editable topic always gets the edit menu. Otherwise thread data builds
     * the full menu. Without thread data only needToInvalidateOptionsMenu is set and the menu is
     * left as is.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        when {
            topicEditable() -> {
                menu.clear()
                inflateTopicEditMenu(menu)
            }
            presenter.threadData() != null -> {
                menu.clear()
                // requireNotNull throws IllegalArgumentException if threadData lost its thread or
                // group since the check above.
                val threadDB = requireNotNull(presenter.threadData()?.threadDB)
                val groupDB = requireNotNull(presenter.threadData()?.groupDB)
                val groupType = GroupType.fromApiString(groupDB.type)
                val threadType = ThreadType.fromApiString(threadDB.type)

                val jitsiEnabled = EkoConfig().isFeatureEnabled(EkoFeature.JITSI)
                // The conference item needs Jitsi enabled, more than one member and a VoIP-capable
                // group type. inflateConferenceMenu also requires a general discussion thread.
                if (jitsiEnabled && groupDB.userCount > 1 && groupType.isEnableVoipCall) {
                    inflateConferenceMenu(menu, threadDB)
                }

                // For GROUP_V2, the VoIP config's disableGroupCall flag replaces isEnableVoipCall.
                // For example, a five-member GROUP_V2 with VOIP on and disableGroupCall false
                // shows the call item. A one-member group never shows it, whatever its type.
                val voIPEnabled = if (groupType == GroupType.GROUP_V2) {
                    EkoConfig().isFeatureEnabled(EkoFeature.VOIP) &&
                            groupDB.userCount > 1 &&
                            EkoConfig().getFeatureConfig(EkoFeature.VOIP, VoIPConfig::class.java)
                                .disableGroupCall.not()
                } else {
                    EkoConfig().isFeatureEnabled(EkoFeature.VOIP) &&
                            groupDB.userCount > 1 &&
                            groupType.isEnableVoipCall
                }
                if (voIPEnabled) {
                    inflateVoipMenu(menu, threadDB)
                }
                // Only new-chat group types on their general discussion get the topic list item;
                // every other thread gets the empty menu instead.
                if (GroupType.NEW_CHAT_GROUP_TYPES.contains(groupType) &&
                    threadType == ThreadType.GENERAL_DISCUSSION) {
                    inflateTopicListMenu(menu, groupDB)
                } else {
                    inflateEmptyIcon(menu)
                }
                // Runs after all inflation so the newly added icons get the toolbar tint.
                chatRoomFragment?.colorizeToolbarIcons()
                alreadySetupOptionsMenu = true
            }
            else -> {
                needToInvalidateOptionsMenu = true
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Writes into the activity's own intent. Later intentString and intentBoolean reads see the
     * value, but the fragment arguments copied in createFragment do not change.
     */
    override fun setIntentProperty(tag: String, value: String) {
        intent.putExtra(tag, value)
    }

    override fun intentString(tag: String): String? {
        return intent.getStringExtra(tag)
    }

    /**
     * A missing extra reads as false.
     */
    override fun intentBoolean(tag: String): Boolean {
        return intent.getBooleanExtra(tag, false)
    }

    override fun getProvider(): LifecycleProvider<ActivityEvent> {
        return this
    }

    override fun processSideMenu(isGeneralDiscussionThread: Boolean, threadData: ThreadData) {
        when {
            isGeneralDiscussionThread -> {
                showSideMenu(threadData)
            }
            else -> {
                hideSideMenu(threadData)
            }
        }
    }

    /**
     * Stores the thread id used by addThreadListFragmentIfNeed and unlocks the drawer. It also
     * attaches a listener that adds the topic list lazily.
     */
    private fun showSideMenu(threadData: ThreadData) {
        threadId = threadData.threadDB._id
        binding.navView.visibility = View.VISIBLE
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.drawerLayout.addDrawerListener(ChatRoomDrawerListener(threadData))
    }

    /**
     * Locking closed stops swipes from opening the drawer. The fragment is told the drawer is
     * closed so it shows the thread normally.
     */
    private fun hideSideMenu(threadData: ThreadData) {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.navView.visibility = View.GONE
        chatRoomFragment?.onDrawerClosed(threadData.threadDB._id, threadData)
    }

    override fun setupChatEventBar(threadData: ThreadData) {
        chatRoomFragment?.initChatEventBar(threadData)
    }

    override fun forward(selectedMessage: List<String>) {
        presenter.onForwardMessage(selectedMessage)
    }

    override fun startMessageForwarding() {
        // The compose view is hidden while messages are selected for forwarding.
        actionMode = startSupportActionMode(ChatRoomActionModeCallback())
        chatRoomFragment?.hideComposeView()
    }

    override fun stopMessageForwarding() {
        // The compose view comes back only for non-announcement groups; in announcement groups it
        // stays hidden.
        stopMessageForwardingActionMode()
        if (presenter.threadData() != null
            && GroupType.ANNOUNCEMENT != GroupType.fromApiString(
                presenter.threadData()!!.groupDB.type
            )
        ) {
            chatRoomFragment?.showComposeView()
        }
    }

    override fun showSelectCallDialog(groupId: String) {
        Dialogs.showSelectCallDialog(this, groupId)
    }

    override fun executeConferenceAction(conferenceData: ConferenceData) {
        ConferenceActionType.from(conferenceData).execute(this)
    }

    override fun navigateToForwardMessage(
        groupId: String,
        threadId: String,
        messageIds: List<String>
    ) {
        // The result returns under MessageForwardingIntent.REQUEST_CODE, where a successful result
        // hides the forwarding UI.
        startActivityForResult(
            MessageForwardingIntent.newIntent(
                this, groupId, threadId, messageIds.toTypedArray()
            ), MessageForwardingIntent.REQUEST_CODE
        )
    }

    override fun trackUser(threadData: ThreadData) {
        trackUser(threadData.groupDB)
    }

    override fun setupChatRoom(threadId: String) {
        // The current flag is passed before being set, so only the first call reports false to the
        // fragment.
        chatRoomFragment?.onDataReady(threadId, isChatRoomSetup)
        chatRoomFragment?.setupChat()
        isChatRoomSetup = true
    }

    override fun setupToolbar() {
        // The callback calls invalidateOptionsMenu, so toolbar data changes rerun
        // onPrepareOptionsMenu.
        chatRoomFragment?.setupToolbar(
            presenter.observeToolbarData(),
            { invalidateOptionsMenu() }
        )
    }

    override fun setupMentionButton(threadData: ThreadData) {
        val groupType = GroupType.fromApiString(threadData.groupDB.type)
        val isDirectChat: Boolean =
            GroupType.DIRECT == groupType || GroupType.DIRECT_V2 == groupType
        // The mention button is hidden in direct chats.
        chatRoomFragment?.isShowMentionButton(isDirectChat.not())
    }

    override fun trackUser(groupDB: GroupDB) {
        val groupType = GroupType.fromApiString(groupDB.type)
        // Only direct chats track the other user. If userTracker is null, the chain does nothing.
        if (groupType == GroupType.DIRECT ||
            groupType == GroupType.DIRECT_V2
        ) {
            // Subscribes on io and delivers on the main thread. Each emission tells the presenter
            // that last seen changed, and the subscription ends with the activity lifecycle.
            userTracker?.track(groupDB._id, true)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnNext { presenter.onLastSeenChanged() }
                ?.subscribeOn(Schedulers.io())
                ?.untilLifecycleEnd(this)
                ?.subscribe()
        }
    }

    override fun notifyUnreadCountUpdated(unreadCount: Int) {
        this.unreadCount = unreadCount
        // Rebuilds the menu so inflateTopicListMenu can show or drop the unread badge.
        invalidateOptionsMenu()
    }

    override fun notifyJoinCallBarUpdated(
        groupId: String,
        groupType: String,
        threadId: String,
        threadType: String,
        userIds: List<String>,
        isAbleToJoin: Boolean
    ) {
        chatRoomFragment?.notifyJoinCallBarUpdated(
            groupId, groupType, threadId, threadType, userIds, isAbleToJoin
        )
    }

    override fun notifyReturnCallBarUpdated(hasOngoingCall: Boolean) {
        chatRoomFragment?.notifyReturnToCallBarUpdated(hasOngoingCall)
    }

    override fun navigateToChatSettings(groupDB: GroupDB) {
        val groupType = GroupType.fromApiString(groupDB.type)
        val isDirectChat: Boolean =
            GroupType.DIRECT == groupType || GroupType.DIRECT_V2 == groupType
        val chatSettingIntent = ChatSettingsIntent(this, groupType)
        chatSettingIntent.setGroupId(groupDB._id)
        chatSettingIntent.directChat(isDirectChat)
        startActivityForResult(chatSettingIntent, CHAT_SETTINGS_REQUEST_CODE)
    }

    override fun updateToolbar(threadData: ThreadData?) {
        // Any missing piece skips the update and leaves the toolbar unchanged.
        if (threadData != null && threadData.threadDB != null &&
            threadData.groupDB != null
        ) {
            val threadDB = threadData.threadDB
            val groupDB = threadData.groupDB
            presenter.updateToolbarData(getToolbarData(groupDB, threadDB))
        }
    }

    fun dismissEventBar() {
        chatRoomFragment?.dismissEventBar()
    }

    fun notifyDrawerIsClosed() {
        // Does nothing until both thread data and the fragment exist.
        if (presenter.threadData() != null && chatRoomFragment != null) {
            chatRoomFragment!!.onDrawerClosed(
                presenter.threadData()!!.threadDB._id,
                presenter.threadData()
            )
        }
    }

    override fun onTyping(typeAlertStatus: TypeAlertStatus) {
        if (presenter.threadData() != null) {
            val groupType = GroupType.fromApiString(
                presenter.threadData()!!.groupDB.type
            )
            // Several typers always win, then direct chats, then the named form. For example, two
            // user ids in a direct chat give general_someone_typing, and one id in a group gives
            // general_is_typing with firstUserName.
            val message = when {
                typeAlertStatus.userIds.size > 1 -> {
                    getString(R.string.general_someone_typing)
                }
                GroupType.DIRECT_GROUP_TYPES.contains(groupType) -> {
                    getString(R.string.general_typing)
                }
                else -> {
                    getString(R.string.general_is_typing, typeAlertStatus.firstUserName)
                }
            }
            chatRoomFragment?.updateToolbar(message, true)
        }
    }

    override fun onStartConferenceError() {
        ErrorDialogFragment.builder()
            .setText(resources.getString(R.string.general_cant_connect_to_server))
            .build()
            .show(supportFragmentManager)
    }

    override fun terminateView() {
        finish()
    }

    /**
     * Opens the new topic first, then dismisses the sheet and drops the reference.
     */
    override fun onTopicCreateSuccess(groupId: String, threadId: String, topicName: String) {
        openThreadActivity(groupId, threadId, topicName)
        topicDialog?.dismiss()
        topicDialog = null
    }

    override fun onTopicRenameSuccess(topicName: String) {
        chatRoomFragment?.toolbar?.setToolbarTitle(topicName)
        topicDialog?.dismiss()
        this.topicDialog = null
    }

    private fun addThreadListFragmentIfNeed() {
        // Needs the group id extra and a thread id set by showSideMenu; until both exist, each
        // drawer state change checks again.
        if (!threadListFragmentAdded &&
            !groupId().isNullOrEmpty() &&
            !threadId.isNullOrEmpty()
        ) {
            threadListFragment = TopicListFragment.newInstance(groupId(), threadId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.side_menu_container, threadListFragment!!)
                .commitAllowingStateLoss()
            threadListFragmentAdded = true
        }
    }

    private fun showConferenceConfirm() {
        ConfirmDialogFragmentV4.newInstance(
            object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                // Only a confirmed dialog asks the presenter to start the conference; cancel does
                // nothing.
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        presenter.onStartConference()
                    }
                }
            }, getString(R.string.forms_approval_confirmation),
            getString(R.string.jitsi_confirmation_create_call),
            getString(R.string.general_default_dialog_confirm),
            getString(R.string.general_default_dialog_cancel)
        ).show(supportFragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    /**
     * Copies eight intent extras into the fragment arguments. Missing string extras become null
     * entries and missing booleans become false.
     */
    private fun createFragment(): ChatRoomFragment {
        val fragment = ChatRoomFragment()
        val bundle = Bundle()
        bundle.putString("com.syvavia.eko.GROUP_ID", intentString(("com.syvavia.eko.GROUP_ID")))
        bundle.putString("com.syvavia.eko.THREAD_ID", intentString("com.syvavia.eko.THREAD_ID"))
        bundle.putString("com.syvavia.eko.MESSAGE_ID", intentString("com.syvavia.eko.MESSAGE_ID"))
        bundle.putString("com.syvavia.eko.thread.segment", intentString("com.syvavia.eko.thread.segment"))
        bundle.putBoolean("com.syvavia.eko.topic.editable", intentBoolean("com.syvavia.eko.topic.editable"))
        bundle.putBoolean("com.syvavia.eko.grouptype.broadcast", intentBoolean("com.syvavia.eko.grouptype.broadcast"))
        bundle.putString("com.syvavia.eko.chattitle", intentString("com.syvavia.eko.chattitle"))
        bundle.putString("com.syvavia.eko.chat_sub_title", intentString("com.syvavia.eko.chat_sub_title"))
        fragment.arguments = bundle
        return fragment
    }

    private fun stopMessageForwardingActionMode() {
        // Clears the field after finishing, so a second stop call is a no-op.
        if (actionMode != null) {
            actionMode?.finish()
            actionMode = null
        }
    }

    fun hideDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END, true)
        }
    }

    fun showDrawer() {
        // navView visibility is set by showSideMenu and hideSideMenu, so this acts as the gate for
        // general discussion threads.
        if (binding.navView.visibility != View.GONE) {
            binding.drawerLayout.openDrawer(GravityCompat.END, true)
        }
    }

    /**
     * Keeps the drawer open and stops the user from swiping it shut until unlockDrawer is called.
     */
    fun lockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
    }

    fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun markUpImages(uri: Uri?) {
        if (uri != null) {
            val intent = OpenImagePickerIntent(this, uri)
            // Request code 69 brings the picked images back to the matching onActivityResult
            // branch.
            startActivityForResult(
                intent,
                69
            )
        }
    }

    private fun inflateConferenceMenu(menu: Menu, threadDB: ThreadDB) {
        // Conference and call items appear only on the general discussion thread, never on a
        // topic.
        if (ThreadType.GENERAL_DISCUSSION == ThreadType.fromApiString(threadDB.type)) {
            menuInflater.inflate(R.menu.menu_conference_v2, menu)
        }
    }

    private fun inflateVoipMenu(menu: Menu, threadDB: ThreadDB) {
        if (ThreadType.GENERAL_DISCUSSION == ThreadType.fromApiString(threadDB.type)) {
            menuInflater.inflate(R.menu.menu_call_v2, menu)
        }
    }

    private fun processTaskFromResult(data: Intent) {
        // extras is force-unwrapped, so a result without extras throws. The user lists are passed
        // on as they are, possibly null.
        val selectAll = data.extras!!.getBoolean("select_all", false)
        val userIds = data.extras!!.getStringArrayList("users")
        val excludeUserIds = data.extras!!.getStringArrayList("exclude_user_ids")
        presenter.createTask(userIds, excludeUserIds, selectAll, taskTitle(data))
        // The compose text is cleared after taskTitle may already have used it as the title.
        chatRoomFragment?.composeView?.clearComposeText()
    }

    private fun taskTitle(data: Intent): String {
        // An explicit title extra wins even if its value is null, which gives "". Otherwise the
        // unsent compose text becomes the title.
        return if (data.hasExtra("com.ekocustom.ascender.intent.extra..taskTitle")) {
            data.getStringExtra("com.ekocustom.ascender.intent.extra..taskTitle") ?: return ""
        } else chatRoomFragment?.composeView?.composeText ?: ""
    }

    private fun callGroup(view: View) {
        RxPermissions.getInstance(this)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe(object : PermissionObserver(this, view) {
                // The presenter is called only when the permissions are granted.
                override fun onGrant() {
                    presenter.onCallGrant()
                }
            })
    }

    private fun inflateTopicListMenu(menu: Menu, groupDB: GroupDB) {
        menuInflater.inflate(R.menu.menu_workspace, menu)
        val item = menu.findItem(R.id.action_topic_list)

        // With a custom action view, taps go to the view instead of onOptionsItemSelected. The
        // listener therefore routes them back by hand. For example, unreadCount 3 shows the badge
        // layout, and 0 restores the plain icon.
        if (unreadCount > 0) {
            item.setActionView(R.layout.unread_topic_layout_v2)
            item.actionView.setOnClickListener { view: View -> onTopicItemClicked(item, view) }
        } else {
            item.setActionView(null)
        }
    }

    private fun onTopicItemClicked(item: MenuItem, view: View) {
        onOptionsItemSelected(item)
    }

    inner class FinishActivityBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again even though the filter already limits it.
            if (intent.action == "finish_activity") {
                finish()
            }
        }
    }

    inner class ChatRoomDrawerListener(val threadData: ThreadData) : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
            // Runs on every state change, including the first drag, so the topic list is created
            // the first time the drawer moves.
            addThreadListFragmentIfNeed()
        }

        override fun onDrawerOpened(view: View) {
            Utilities.hideKeyboard(view)
            chatRoomFragment?.onDrawerOpened()
        }

        override fun onDrawerClosed(view: View) {
            // Uses the thread id from the launch intent, not the threadId field set in
            // showSideMenu.
            chatRoomFragment?.onDrawerClosed(
                intentString("com.syvavia.eko.THREAD_ID"),
                threadData
            )
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // Nothing to do in here.
        }
    }

    inner class ChatRoomActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        /**
         * The title is set on each prepare, and no action items are added.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.setTitle(R.string.general_forward_messages)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
            return false
        }

        /**
         * Fires on back or finish, so the fragment always leaves its forwarding selection state.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            chatRoomFragment?.hideMessageForwarding()
        }
    }

    private fun inflateTopicEditMenu(menu: Menu) {
        menuInflater.inflate(R.menu.menu_chat_room, menu)
    }

    private fun topicEditable(): Boolean {
        return intentBoolean("com.syvavia.eko.topic.editable")
    }

    private fun inflateEmptyIcon(menu: Menu) {
        menuInflater.inflate(R.menu.menu_empty, menu)
    }

    private fun getToolbarData(groupDB: GroupDB, threadDB: ThreadDB): ToolbarData {
        val groupType = GroupType.fromApiString(groupDB.type)
        // An empty or null group name falls back to the generated name, then to "".
        val tempToolbarTitle = when {
            groupDB.name.isNullOrEmpty() -> {
                groupDB.setting.generatedGroupName ?: ""
            }
            else -> {
                groupDB.name
            }
        }
        val toolbarSubtitle = threadDB.name
        // In a topic (non-general) thread, the thread name becomes the title and the group title
        // the subtitle. Direct general discussions show last seen, while group general discussions
        // and announcements show a member count plural. For example, userCount 4 picks the plural
        // form for 4.
        val toolbarData = when (groupType) {
            GroupType.DIRECT_V2 -> {
                val threadType = ThreadType.fromApiString(threadDB.type)
                when {
                    threadType == ThreadType.GENERAL_DISCUSSION -> {
                        ToolbarData(
                            tempToolbarTitle,
                            userTracker?.lastSeen ?: "",
                            true, true, groupDB, groupType
                        )
                    }
                    else -> {
                        ToolbarData(
                            toolbarSubtitle, tempToolbarTitle,
                            false, false, groupDB, groupType
                        )
                    }
                }
            }
            GroupType.GROUP_V2 -> {
                val threadType = ThreadType.fromApiString(threadDB.type)
                when {
                    threadType == ThreadType.GENERAL_DISCUSSION -> {
                        ToolbarData(
                            tempToolbarTitle,
                            resources.getQuantityString(
                                R.plurals.chat_room_header_subtitle_group_meesage,
                                groupDB.userCount,
                                groupDB.userCount
                            ),
                            true, true, groupDB, groupType
                        )
                    }
                    else -> {
                        ToolbarData(
                            toolbarSubtitle, tempToolbarTitle,
                            false, false, groupDB, groupType
                        )
                    }
                }
            }
            GroupType.ANNOUNCEMENT -> {
                ToolbarData(
                    groupDB.name, resources.getQuantityString(
                        R.plurals.chat_room_header_subtitle_group_meesage,
                        groupDB.userCount, groupDB.userCount
                    ),
                    false, false, groupDB, groupType
                )
            }
            else -> {
                ToolbarData(
                    toolbarSubtitle, tempToolbarTitle,
                    false, true, groupDB, groupType
                )
            }
        }
        return toolbarData
    }

    fun showCreateTopicDialog(title: String?, groupId: String, threadId: String?) {
        // Kept in topicDialog so the create and rename callbacks can dismiss it.
        topicDialog = CreateTopicBottomSheetDialogFragment.newInstance(title, groupId, threadId)
        topicDialog?.show(supportFragmentManager, CreateTopicBottomSheetDialogFragment.TAG)
    }

    private fun openThreadActivity(groupId: String, threadId: String, topicName: String) {
        // The new topic opens as editable, with the current chat title as its subtitle.
        val intent = OpenThreadIntent(this, true)
            .withThreadId(threadId)
            .withGroupId(groupId)
            .withChatTitle(topicName)
            .topicEditable(true)
            .withChatSubTitle(intentString("com.syvavia.eko.chattitle"))
        startActivity(intent)
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_thread_chat_revamp
    }
}
