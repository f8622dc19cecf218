/*
 * Shows and edits the settings of one chat: cover photo, title, direct-chat profile, navigation to
 * member, media, cards, engagement and archived-topic screens, notification level, closed-group
 * switch, archiving and leaving. Its arguments carry the group id, which builds a Dagger component
 * that fills every presenter and view model below. The view models are bound into the layout, and
 * each user action usually writes a staged value into a view model before calling the matching
 * presenter. The presenters call back through the contract view methods to render photos, show
 * dialogs or finish the activity. Screen launches share the hasLeft flag, which is cleared when a
 * launched screen returns a result.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.syvavia.App.EkoAnalytics
import com.syvavia.App.EkoFragmentV2
import com.syvavia.Group.GroupViewController
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.GroupUserDB
import com.syvavia.card.intent.CardsInChatIntent
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.view.TintedSwitchCompat
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.FragmentChatSettingsBinding
import com.syvavia.eko.intent.GroupArchivedThreadIntent
import com.syvavia.eko.intent.GroupEngagementIntent
import com.syvavia.eko.intent.GroupMediaIntent
import com.syvavia.eko.intent.GroupMemberIntent
import com.syvavia.eko.views.TintedEditText
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel
import com.syvavia.recents.model.GroupController
import com.syvavia.rx.ErrorConsumer
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ChatSettingsFragment : EkoFragmentV2(), ChatSettingsContract.View, ChatSettingsContract.ToolbarView,
        ChatSettingsContract.CoverPhotoView, ChatSettingsContract.ChatTitleView, ChatSettingsContract.DirectChatView {

    /**
     * Presenters for each settings section, injected together with the view models by inject();
     * none of them exists until that call has run.
     */
    @Inject
    lateinit var toolbarPresenter: ChatSettingsContract.ToolbarPresenter
    @Inject
    lateinit var coverPhotoPresenter: ChatSettingsContract.CoverPhotoPresenter
    @Inject
    lateinit var chatTitlePresenter: ChatSettingsContract.ChatTitlePresenter
    @Inject
    lateinit var groupDataPresenter: ChatSettingsContract.GroupDataPresenter
    @Inject
    lateinit var membersPresenter: ChatSettingsContract.MembersPresenter
    @Inject
    lateinit var mediaPresenter: ChatSettingsContract.MediaPresenter
    @Inject
    lateinit var engagementPresenter: ChatSettingsContract.EngagementPresenter
    @Inject
    lateinit var notificationSettingsPresenter: ChatSettingsContract.NotificationSettingsPresenter
    @Inject
    lateinit var closedGroupPresenter: ChatSettingsContract.ClosedGroupSettingsPresenter
    @Inject
    lateinit var archiveChatPresenter: ChatSettingsContract.ArchiveChatPresenter
    @Inject
    lateinit var leaveChatPresenter: ChatSettingsContract.LeaveChatPresenter
    @Inject
    lateinit var directChatPresenter: ChatSettingsContract.DirectChatPresenter
    @Inject
    lateinit var archivedTopicsPresenter: ChatSettingsContract.ArchivedTopicsPresenter

    // ViewModels
    @Inject
    lateinit var coverPhotoViewModel: CoverPhotoViewModel
    @Inject
    lateinit var chatTitleViewModel: ChatTitleViewModel
    @Inject
    lateinit var directChatProfileViewModel: DirectChatProfileViewModel
    @Inject
    lateinit var mediaViewModel: MediaViewModel
    @Inject
    lateinit var memberViewModel: MembersViewModel
    @Inject
    lateinit var archivedTopicsViewModel: ArchivedTopicsViewModel
    @Inject
    lateinit var engagementViewModel: EngagementViewModel
    @Inject
    lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
    @Inject
    lateinit var closedGroupSettingsViewModel: ClosedGroupSettingsViewModel
    @Inject
    lateinit var archiveChatViewModel: ArchiveChatViewModel
    @Inject
    lateinit var leaveChatViewModel: LeaveChatViewModel
    /**
     * Holds the group id and the loaded group record; it is not bound into the layout, but
     * navigation and every confirmation dialog read the group from it.
     */
    @Inject
    lateinit var groupDataViewModel: GroupDataViewModel

    /**
     * Set in onCreateView; every view model except groupDataViewModel is attached to it there.
     */
    protected lateinit var binding: FragmentChatSettingsBinding

    /**
     * Created lazily on the first displayProgressDialog call and reused afterwards, so at most one
     * progress dialog exists per fragment.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Guards goToOtherScreen against launching a second screen before the first returns. Example:
     * two quick taps on Media start one activity, because the second tap sees hasLeft true.
     */
    private var hasLeft: Boolean = false
    /**
     * Optional; until setToolbarController is called, setToolbarTitle does nothing.
     */
    private var toolbarController: ChatSettingsToolbarController? = null

    fun setToolbarController(_toolbarController: ChatSettingsToolbarController) {
        toolbarController = _toolbarController
    }

    /**
     * Injection must run before the binding lines, because they read the lateinit view models that
     * inject() assigns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Dependency injection
        val args: Bundle? = arguments
        if (args != null) {
            if (args.containsKey(GROUP_ID)) {
                // newInstance always stores GROUP_ID; the empty default only covers a bundle where
                // the key maps to null.
                val groupId = args.getString(GROUP_ID, "")
                inject(groupId)
            } else {
                // Must have GROUP_ID as argument
                exitSettings()
            }
        }

        // Initialize viewModel with xml
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_settings, container, false)
        // Using the view lifecycle owner lets LiveData in the view models update the layout only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.coverPhoto = coverPhotoViewModel
        binding.chatTitle = chatTitleViewModel
        binding.directChatProfile = directChatProfileViewModel
        binding.media = mediaViewModel
        binding.members = memberViewModel
        binding.engagement = engagementViewModel
        binding.notificationSettings = notificationSettingsViewModel
        binding.archivedTopics = archivedTopicsViewModel
        binding.closedGroupSettings = closedGroupSettingsViewModel
        binding.archiveChat = archiveChatViewModel
        binding.leaveChat = leaveChatViewModel

        return binding.root
    }

    private fun inject(groupId: String) {
        DaggerChatSettingsComponent.builder()
                .chatSettingsModule(ChatSettingsModule(this, groupId))
                .build()
                .inject(this)
    }

    /**
     * Listeners are attached here rather than in onCreateView because setUpViews uses requireView,
     * which needs the view that onCreateView has already returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10 and 11 are the image picker results
        if (requestCode == 10 || requestCode == 11) {
            if (resultCode != Activity.RESULT_CANCELED) {
                startUploadPhoto(requestCode, resultCode, data)
            } else {
                coverPhotoViewModel.isUploading.value = false
            }
        } else {
            // Any other request code, including REQUEST_CODE from goToOtherScreen, means a
            // launched screen came back, so another screen may be opened again.
            hasLeft = false
        }
    }

    /**
     * If the dialog exists but was hidden, for example by the user cancelling it, it is shown
     * again instead of being rebuilt.
     */
    override fun displayProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.apply {
                setTitle(getString(R.string.general_please_wait))
                setMessage(getString(R.string.general_processing))
                // Cancelable, so the user can close the dialog with Back while work continues.
                setCancelable(true)
                show()
            }
        } else if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    override fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun displayErrorDialog() {
        ErrorDialogFragment.create(
                resources.getString(R.string.general_error),
                resources.getString(R.string.member_group_dialog_error_desc)
        ).show(childFragmentManager, "com.syvavia.eko.ERROR_DIALOG")
    }

    override fun setToolbarTitle(title: String) {
        toolbarController?.setToolbarTitle(title)
    }

    override fun updateEditMode() {
    }

    override fun renderGroupPhoto(value: GroupDB?) {
    }

    /**
     * Clears the uploading flag first, so the picker opens again even when there is no url to
     * load. With a url, the id is turned into an image url and shown center-cropped, with the
     * default cover as placeholder.
     */
    override fun renderCoverPhoto() {
        coverPhotoViewModel.isUploading.value = false

        val coverPhoto: String? = coverPhotoViewModel.url.value
        coverPhoto?.let {
            ImageLoader.of(activity)
                    .loadBitmap(ImageUtil.getImageUrlFromId(it))
                    .centerCrop()
                    .placeholder(R.drawable.group_chat_cover_default)
                    .into(requireView().findViewById<ImageView>(R.id.group_detail_cover_photo_imageview))
        }
    }

    override fun updateDirectChatUser(user: GroupUserDB) {
        requireView().findViewById<AvatarView>(R.id.group_detail_profile_avatar_imageview).withContact(user)
    }

    /**
     * Failure also clears the uploading flag, so the user can pick again after the error dialog.
     */
    override fun onUpdateCoverPhotoFail() {
        coverPhotoViewModel.isUploading.value = false
        activity?.supportFragmentManager?.let {
            ErrorDialogFragmentV4.newInstance(getString(R.string.general_uploading_image_error))
                    .show(it, this@ChatSettingsFragment.javaClass.simpleName)
        }
    }

    override fun formatLastSeenStatus(lastActivity: Long): String {
        return ""
    }

    override fun onUpdateChatTitleSuccess() {
        requireView().findViewById<TintedEditText>(R.id.group_detail_name_edittext).clearFocus()
        chatTitleViewModel.isEditing.value = false
    }

    fun getProvider(): LifecycleProvider<FragmentEvent> = this

    /**
     * Finishes without setting a result, unlike exitChatRoom.
     */
    override fun exitSettings() {
        activity?.finish()
    }

    /**
     * The RESULT_OK result with this extra set to true lets the calling activity tell leaving the
     * chat apart from a plain close.
     */
    override fun exitChatRoom() {
        val resultIntent: Intent = Intent().putExtra(CHAT_SETTINGS_EXIT_CHAT_ROOM, true)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Setting isUploading before handing off blocks displayCoverPhotoPickerDialog until
     * renderCoverPhoto or onUpdateCoverPhotoFail clears it.
     */
    private fun startUploadPhoto(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        coverPhotoViewModel.isUploading.value = true
        onImageResult(requestCode, resultCode, imageReturnedIntent)
    }

    /**
     * An empty or null url from the file callback counts as a failed upload. Otherwise the url is
     * staged in tempUrl before updateCoverPhoto is called. The thumbnail callback is a no-op, and
     * the crop uses the cover-photo aspect ratio.
     */
    private fun onImageResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        ImageService.onImageResult(
                requestCode,
                resultCode,
                imageReturnedIntent,
                object : ImageService.FilePickerCallback() {
                    override fun run() {
                        if (url.isNullOrEmpty()) {
                            onUpdateCoverPhotoFail()
                        } else {
                            coverPhotoViewModel.tempUrl.value = url
                            coverPhotoPresenter.updateCoverPhoto()
                        }
                    }
                },
                object : ImageService.ThumbnailCallback() {
                    override fun run() {
                    }
                },
                activity,
                this,
                ImageService.AspectRatio.asCoverPhoto())
    }

    /**
     * Runs once per activity creation; colorizeViews uses the binding, the rest look views up
     * through requireView.
     */
    private fun setUpViews() {
        setUpUpdateCoverPhotoButton()
        setUpEditChatTitleButton()
        setUpChatTitleEditText()
        setUpDirectChatButton()
        setUpMediaButton()
        setupCardsButton()
        setUpMembersButton()
        setUpEngagementIndicatorButton()
        setUpNotificationSettingsButton()
        setUpArchivedTopicsButton()
        setUpClosedGroupSwitch()
        setUpArchiveChatButton()
        setUpLeaveChatButton()
        colorizeViews()
    }

    private fun setUpUpdateCoverPhotoButton() {
        requireView().findViewById<RelativeLayout>(R.id.header).setOnClickListener {
            displayCoverPhotoPickerDialog()
        }
    }

    private fun setUpDirectChatButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_profile_view).setOnClickListener {
            goToProfile()
        }
    }

    /**
     * The same button works as a toggle: outside edit mode it turns editing on, and inside edit
     * mode it clears the title text.
     */
    private fun setUpEditChatTitleButton() {
        requireView().findViewById<ImageView>(R.id.edit_chat_title_button).setOnClickListener {
            if (chatTitleViewModel.isEditing.value!!) {
                chatTitleViewModel.chatTitle.value = ""
            } else {
                chatTitleViewModel.isEditing.value = true
            }

            // Focus and the keyboard are handled 50 ms later on the main thread, after the click
            // handler has returned. The cursor goes to the end of the current title: for "Team" it
            // lands at 4, and after clearing it lands at 0.
            Completable.timer(50L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        requireView().findViewById<TintedEditText>(R.id.group_detail_name_edittext).requestFocus()
                        val inputMethodManager: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(requireView().findViewById(R.id.group_detail_name_edittext), InputMethodManager.SHOW_IMPLICIT)
                        requireView().findViewById<TintedEditText>(R.id.group_detail_name_edittext).setSelection(chatTitleViewModel.chatTitle.value!!.length)
                    }, ErrorConsumer())
        }
    }

    private fun setUpChatTitleEditText() {
        // Done only asks for confirmation when the title is currently valid. Returning false
        // leaves the action unconsumed, so the editor's default Done handling still runs.
        requireView().findViewById<TintedEditText>(R.id.group_detail_name_edittext).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && chatTitleViewModel.isChatTitleValid.value!!) {
                activity?.supportFragmentManager?.let {
                    displayChangeTitleConfirmationDialog(it)
                }
            }
            false
        }
        requireView().findViewById<TintedEditText>(R.id.group_detail_name_edittext).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Revalidates after every edit, so isChatTitleValid matches the text whenever Done is
            // pressed.
            override fun afterTextChanged(s: Editable?) {
                chatTitlePresenter.validateChatTitle()
            }
        })
    }

    private fun setUpMediaButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_media_view).setOnClickListener {
            goToMediaScreen()
        }
    }

    private fun setupCardsButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_cards_view).setOnClickListener {
            goToCardsScreen()
        }
    }

    private fun setUpMembersButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_member_view).setOnClickListener {
            goToMemberScreen()
        }
    }

    private fun setUpEngagementIndicatorButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_engagement_view).setOnClickListener {
            goToEngagementIndicatorScreen()
        }
    }

    private fun setUpNotificationSettingsButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_notif_view).setOnClickListener {
            displayNotificationSettingsDialog()
        }
    }

    private fun setUpArchivedTopicsButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_archived_topic_view).setOnClickListener {
            goToArchivedTopicsScreen()
        }
    }

    private fun setUpClosedGroupSwitch() {
        // isPressed is true only during a user touch, so checked changes made in code, such as a
        // binding update, do not write back or call the presenter again.
        requireView().findViewById<TintedSwitchCompat>(R.id.workspace_create_closed_workspace_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                closedGroupSettingsViewModel.isOpenGroup.value = isChecked
                closedGroupPresenter.updateClosedGroupSettings()
            }
        }
    }

    private fun setUpArchiveChatButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_archive_chat_view).setOnClickListener {
            // isArchived picks the dialog: an archived chat gets the unarchive confirmation, and
            // any other chat gets the archive one.
            if (archiveChatViewModel.isArchived.value!!) {
                activity?.supportFragmentManager?.let {
                    displayUnArchiveChatConfirmationDialog(it)
                }
            } else {
                activity?.supportFragmentManager?.let {
                    displayArchiveChatConfirmationDialog(it)
                }
            }
        }
    }

    private fun setUpLeaveChatButton() {
        requireView().findViewById<LinearLayout>(R.id.group_detail_leave_chat_view).setOnClickListener {
            activity?.supportFragmentManager?.let {
                displayLeaveChatConfirmationDialog(it)
            }
        }
    }

    /**
     * Tints the camera icon with the action color through its color filter.
     */
    private fun colorizeViews() {
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter()
                .on(binding.groupDetailCameraImageview)
    }

    /**
     * Does nothing while the user id is unknown, for example in a chat that is not direct.
     */
    private fun goToProfile() {
        directChatProfileViewModel.userId.value?.let {
            goToOtherScreen(OpenUserProfileIntent(context, it))
        }
    }

    /**
     * Unlike the other navigation methods, this uses startActivity directly, so it skips the
     * hasLeft guard and no result comes back to clear it.
     */
    private fun goToMemberScreen() {
        startActivity(GroupMemberIntent(context).apply {
            setGroupId(groupDataViewModel.groupId)
            setCanManageMember(memberViewModel.canManageMember.value!!)
        })
    }

    private fun goToMediaScreen() {
        goToOtherScreen(GroupMediaIntent(context).apply { setGroupId(groupDataViewModel.groupId) })
    }

    private fun goToCardsScreen() {
        goToOtherScreen(CardsInChatIntent(context, groupDataViewModel.groupId))
    }

    /**
     * The analytics event is sent even when goToOtherScreen ignores the launch because hasLeft is
     * already set.
     */
    private fun goToEngagementIndicatorScreen() {
        goToOtherScreen(GroupEngagementIntent(context).apply { setGroupId(groupDataViewModel.groupId) })
        EkoAnalytics.getInstance().sendEvent("[Group Chat Details] click engagement indicator")
    }

    private fun goToArchivedTopicsScreen() {
        goToOtherScreen(GroupArchivedThreadIntent(context).apply { setGroupId(groupDataViewModel.groupId) })
    }

    /**
     * Opens only when the photo is editable and no upload is running. The dialog gets this
     * fragment as target, so the picked image comes back through onActivityResult with the request
     * codes handled there.
     */
    private fun displayCoverPhotoPickerDialog() {
        if (coverPhotoViewModel.isEditable.value!!
                && !coverPhotoViewModel.isUploading.value!!) {
            Utilities.hideKeyboard(view)

            val dialog = CameraGalleryDialogFragment.newInstance(null, this, 9)
            activity?.supportFragmentManager?.let {
                dialog.show(it, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
            }
        }
    }

    /**
     * updateChatTitle runs only on confirm; cancelling leaves the edited text and the edit mode as
     * they are.
     */
    private fun displayChangeTitleConfirmationDialog(fm: FragmentManager) {
        ConfirmDialogFragmentV4.newInstance(object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                if (doConfirm) {
                    chatTitlePresenter.updateChatTitle()
                }
            }
        }, getString(R.string.forms_approval_confirmation), getString(R.string.chat_settings_change_name_confirmation)
        ).show(fm, "com.syvavia.eko.ConfirmDialog")
    }

    /**
     * Shows nothing until the group record has loaded. The confirmation text comes from the
     * group's type, so each type can word archiving its own way.
     */
    private fun displayArchiveChatConfirmationDialog(fm: FragmentManager) {
        groupDataViewModel.groupDB.value?.let { group ->
            ConfirmDialogFragmentV4.newInstance(
                    object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                        override fun run(doConfirm: Boolean) {
                            if (doConfirm) {
                                archiveChatPresenter.archiveChat()
                            }
                        }
                    },
                    getString(R.string.general_archive),
                    getString(GroupType.fromApiString(group.type).archiveGroupConfirmTextResId)).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * Uses the same archive title as the archive dialog; only the body text, from the group type,
     * and the presenter call differ.
     */
    private fun displayUnArchiveChatConfirmationDialog(fm: FragmentManager) {
        groupDataViewModel.groupDB.value?.let { group ->
            ConfirmDialogFragmentV4.newInstance(
                    object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                        override fun run(doConfirm: Boolean) {
                            if (doConfirm) {
                                archiveChatPresenter.unArchiveChat()
                            }
                        }
                    },
                    getString(R.string.general_archive),
                    getString(GroupType.fromApiString(group.type).unarchiveGroupConfirmTextResId)).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * The callback gives the chosen level as an index into NotificationLevel, so 0 picks the first
     * constant. It is converted to its API string and staged in tempApiValue before the presenter
     * is called. A null dialog leaves settings unchanged.
     */
    private fun displayNotificationSettingsDialog() {
        groupDataViewModel.groupDB.value?.let {
            GroupController.updateNotification(
                    activity?.supportFragmentManager, it
            ) { dialog, newNotificationLevel ->
                if (dialog != null) {
                    dialog.dismiss()
                    val data = GroupViewController.notificationLevelToString(GroupViewController.NotificationLevel.values()[newNotificationLevel])
                    notificationSettingsViewModel.tempApiValue.value = data
                    notificationSettingsPresenter.updateNotificationSettings()
                }
            }
        }
    }

    /**
     * Direct chats of type DIRECT_V2 get the delete title, and every other type gets the leave
     * title. The body text is taken from the group type in both cases.
     */
    private fun displayLeaveChatConfirmationDialog(fm: FragmentManager) {
        groupDataViewModel.groupDB.value?.let {
            val title = if (GroupType.fromApiString(it.type) == GroupType.DIRECT_V2) {
                getString(R.string.delete_chat_title)
            } else {
                getString(R.string.leave_chat_title)
            }
            ConfirmDialogFragmentV4.newInstance(object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        leaveChatPresenter.leaveChat()
                    }
                }
            }, title, getString(GroupType.fromApiString(it.type).leaveGroupConfirmTextResId)).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * Sets hasLeft before launching; only onActivityResult clears it, when the launched screen
     * returns with a code other than the image picker ones.
     */
    private fun goToOtherScreen(intent: Intent) {
        if (!hasLeft) {
            hasLeft = true
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {

        /**
         * Request code for screens launched by goToOtherScreen; onActivityResult handles it in its
         * non-image branch.
         */
        const val REQUEST_CODE = 10009
        const val GROUP_ID = "groupId"

        // Exit chat
        const val CHAT_SETTINGS_EXIT_CHAT_ROOM = "chatSettingsExitChatRoom"

        /**
         * Stores the group id under GROUP_ID, the only argument onCreateView reads; without it the
         * settings screen finishes itself.
         */
        fun newInstance(groupId: String): ChatSettingsFragment {
            val fragment = ChatSettingsFragment()
            val args = Bundle()
            args.putString(GROUP_ID, groupId)
            fragment.arguments = args

            return fragment
        }
    }
}
