/*
 * Runs the settings screen for one chat. It reads the group id and direct-chat flag from its
 * arguments, builds a Dagger component that fills the injected presenters and view models, and
 * binds those view models into the data-binding layout. Row clicks open other screens,
 * confirmation dialogs or bottom sheets; where a choice is made, the fragment writes it into a
 * view model and then calls a presenter method that takes no arguments, so the view model is the
 * only channel the shown code uses to hand the value over. Title edit mode lives in
 * chatTitleViewModel.isEditing and is mirrored on an externally set toolbar controller. A hasLeft
 * flag lets only one child screen be launched until a result comes back.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.syvavia.App.EkoAnalytics
import com.syvavia.App.EkoFragmentV2
import com.syvavia.Group.GroupViewController
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupNotificationType
import com.syvavia.Models.GroupType
import com.syvavia.Models.GroupUserDB
import com.syvavia.card.intent.CardsInChatIntent
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.FragmentChatSettingsV2Binding
import com.syvavia.eko.intent.GroupArchivedThreadIntent
import com.syvavia.eko.intent.GroupEngagementIntent
import com.syvavia.eko.intent.GroupMediaIntent
import com.syvavia.eko.intent.GroupMemberIntent
import com.syvavia.eko.intent.OpenImageViewerIntent
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2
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
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tbruyelle.rxpermissions.RxPermissions
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

import javax.inject.Inject

/**
 * Implements the contract view interfaces and the photo option listener, so its overridden methods
 * render photos, show progress, toggle edit mode or finish the activity, and takePhoto/choosePhoto
 * start the picker.
 */
open class ChatSettingsFragmentV2 : EkoFragmentV2(), ChatSettingsContract.View, ChatSettingsContract.ToolbarView,
    ChatSettingsContract.CoverPhotoView, ChatSettingsContract.ChatTitleView,
    ChatSettingsContract.DirectChatView,
    UploadPhotoOptionBottomSheetDialogFragment.ChatRoomMediaOptionClickListener {
    /**
     * Argument keys, the options menu item id, the result extra key and the request code shared by
     * the methods below.
     */
    companion object {
        const val GROUP_ID = "groupId"
        const val DIRECT_CHAT = "directChat"
        /**
         * Id given to the single options menu item added in onCreateOptionsMenu for group chats.
         */
        const val ID_MENU_ITEM_EDIT = 222
        /**
         * Extra set to true in the RESULT_OK intent built by exitChatRoom, so the calling activity
         * can tell it should leave the chat room too.
         */
        const val CHAT_SETTINGS_EXIT_CHAT_ROOM = "chatSettingsExitChatRoom"
        /**
         * Request code for every launch through goToOtherScreen; when a result with this code, or
         * any code other than 10 or 11, arrives, onActivityResult clears hasLeft.
         */
        const val REQUEST_CODE = 10009

        /**
         * Packs both values into the arguments bundle; onCreate reads the flag and onCreateView
         * injects with the group id, finishing the activity when GROUP_ID is absent.
         */
        fun newInstance(groupId: String, directChat: Boolean): ChatSettingsFragmentV2 {
            val fragment = ChatSettingsFragmentV2()

            val arguments = Bundle()
            arguments.putString(GROUP_ID, groupId)
            arguments.putBoolean(DIRECT_CHAT, directChat)
            fragment.arguments = arguments

            return fragment
        }
    }


    /**
     * Filled by inject() in onCreateView; being lateinit, touching any of these before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolbarPresenter: ChatSettingsContract.ToolbarPresenter

    @Inject
    lateinit var membersPresenter: ChatSettingsContract.MembersPresenter

    @Inject
    lateinit var coverPhotoPresenter: ChatSettingsContract.CoverPhotoPresenter

    @Inject
    lateinit var archiveChatPresenter: ChatSettingsContract.ArchiveChatPresenter

    @Inject
    lateinit var chatTitlePresenter: ChatSettingsContract.ChatTitlePresenter

    @Inject
    lateinit var engagementPresenter: ChatSettingsContract.EngagementPresenter

    @Inject
    lateinit var notificationSettingsPresenter: ChatSettingsContract.NotificationSettingsPresenter

    @Inject
    lateinit var archivedTopicsPresenter: ChatSettingsContract.ArchivedTopicsPresenter

    @Inject
    lateinit var closedGroupPresenter: ChatSettingsContract.ClosedGroupSettingsPresenter

    @Inject
    lateinit var groupDataPresenter: ChatSettingsContract.GroupDataPresenter

    @Inject
    lateinit var directChatPresenter: ChatSettingsContract.DirectChatPresenter

    @Inject
    lateinit var leaveChatPresenter: ChatSettingsContract.LeaveChatPresenter

    @Inject
    lateinit var mediaPresenter: ChatSettingsContract.MediaPresenter


    /**
     * The same instances are set on the binding in onCreateView and written by this fragment just
     * before the matching presenter call, so layout and fragment read one shared state.
     */
    @Inject
    lateinit var directChatProfileViewModel: DirectChatProfileViewModel

    @Inject
    lateinit var mediaViewModel: MediaViewModel

    @Inject
    lateinit var engagementViewModel: EngagementViewModel

    @Inject
    lateinit var notificationSettingsViewModel: NotificationSettingsViewModel

    @Inject
    lateinit var archivedTopicsViewModel: ArchivedTopicsViewModel

    @Inject
    lateinit var closedGroupSettingsViewModel: ClosedGroupSettingsViewModel

    @Inject
    lateinit var groupDataViewModel: GroupDataViewModel

    @Inject
    lateinit var chatTitleViewModel: ChatTitleViewModel

    @Inject
    lateinit var coverPhotoViewModel: CoverPhotoViewModel

    @Inject
    lateinit var memberViewModel: MembersViewModel

    @Inject
    lateinit var archiveChatViewModel: ArchiveChatViewModel

    @Inject
    lateinit var leaveChatViewModel: LeaveChatViewModel

    /**
     * Created on first use by displayProgressDialog and reused afterwards.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only for group chats in onCreateOptionsMenu, so it stays null for direct chats and its
     * users check for null.
     */
    var menuItem: MenuItem? = null
    /**
     * Becomes true when goToOtherScreen launches a screen and blocks further launches until
     * onActivityResult clears it; this stops a double tap from opening two screens.
     */
    private var hasLeft: Boolean = false
    /**
     * Defaults to false when the argument is missing; it decides whose avatar the viewer opens and
     * whether the edit menu item is added.
     */
    var directChat: Boolean = false
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    protected lateinit var binding: FragmentChatSettingsV2Binding
    /**
     * Nullable and always called with ?., so toolbar updates are silently skipped until
     * setToolbarController has run.
     */
    private var toolbarController: ChatSettingsToolbarController? = null

    fun setToolbarController(toolbarController: ChatSettingsToolbarController) {
        this.toolbarController = toolbarController
    }

    /**
     * Only the direct-chat flag is read here; the group id waits for onCreateView, where injection
     * happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            directChat = it.getBoolean(DIRECT_CHAT, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection must come before inflation, because the apply block below reads every view
        // model. Without GROUP_ID the activity is asked to finish, but the code still goes on to
        // inflate.
        arguments?.let {
            if (it.containsKey(GROUP_ID)) {
                // The "" default applies only when the key is present but maps to null.
                inject(it.getString(GROUP_ID, ""))
            } else {
                exitSettings()
            }
        }
        // Setting the lifecycle owner lets LiveData in the bound view models refresh the layout
        // while the view is alive.
        binding = DataBindingUtil.inflate<FragmentChatSettingsV2Binding>(inflater,
            R.layout.fragment_chat_settings_v2, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            coverPhoto = coverPhotoViewModel
            chatTitle = chatTitleViewModel
            directChatProfile = directChatProfileViewModel
            media = mediaViewModel
            members = memberViewModel
            engagement = engagementViewModel
            notificationSettings = notificationSettingsViewModel
            archivedTopics = archivedTopicsViewModel
            closedGroupSettings = closedGroupSettingsViewModel
            archiveChat = archiveChatViewModel
            leaveChat = leaveChatViewModel
        }
        return binding.root
    }

    private fun inject(groupId: String) {
        DaggerChatSettingsComponentV2.builder().chatSettingsModuleV2(ChatSettingsModuleV2(this, groupId))
            .build().inject(this)
    }

    /**
     * The setup calls use view!!, so they must run after onCreateView has returned the root view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    /**
     * Example: a gallery result (11) with RESULT_CANCELED clears the upload flag and spinner; a
     * result for REQUEST_CODE resets hasLeft so the next row tap can navigate again. Results for
     * 10 and 11 leave hasLeft untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10: photo taken with the camera, 11: photo picked from the gallery
        if (requestCode == 10 || requestCode == 11) {
            // Any result code other than RESULT_CANCELED goes to the upload path, where an empty
            // url ends in onUpdateCoverPhotoFail.
            if (resultCode != Activity.RESULT_CANCELED) {
                this.startUploadPhoto(requestCode, resultCode, data)
            } else {
                coverPhotoViewModel.isUploading.value = false
                updateImageUploadProgrssView(false)
            }
        } else {
            hasLeft = false
        }
    }


    /**
     * Lazily builds one cancelable dialog and shows it again on later calls if it is hidden, so
     * repeated calls never stack dialogs.
     */
    override fun displayProgressDialog() {
        val localProgressDialog = progressDialog
        if (localProgressDialog == null) {
            val tempProgressDialog = ProgressDialog(context)
            progressDialog = tempProgressDialog
            tempProgressDialog.setTitle(getString(R.string.general_please_wait))
            tempProgressDialog.setMessage(getString(R.string.general_processing))
            tempProgressDialog.setCancelable(true)
            tempProgressDialog.show()
        } else if (!localProgressDialog.isShowing) {
            localProgressDialog.show()
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    override fun dismissProgressDialog() {
        val localProgressDialog = progressDialog
        if (localProgressDialog != null && localProgressDialog.isShowing) {
            localProgressDialog.dismiss()
        }
    }

    /**
     * Ends the upload state first so the spinner hides, then loads the stored photo id into the
     * round edit image, showing the default cover while it loads.
     */
    override fun renderCoverPhoto() {
        coverPhotoViewModel.isUploading.value = false
        updateImageUploadProgrssView(false)

        val imageUrl = ImageUtil.getImageUrlFromId(coverPhotoViewModel.url.value)
        val url = ImageUtil.getImageUrlFromId(imageUrl)

        // The !! on view throws if this runs after the fragment's view is gone.
        Glide.with(this@ChatSettingsFragmentV2).load(url).circleCrop()
            .placeholder(R.drawable.group_chat_cover_default)
            .into(view?.findViewById<ImageView>(R.id.profile_edit_image_view)!!)

    }

    /**
     * Shows or hides the progress container and its bar together, each converted through
     * Booleans.toVisibility.
     */
    private fun updateImageUploadProgrssView(updateImageUploadProgrssView: Boolean) {
        view?.findViewById<FrameLayout>(R.id.image_upload_progress_container)!!
            .setVisibility(Booleans.toVisibility(updateImageUploadProgrssView))
        view?.findViewById<ProgressBar>(R.id.image_upload_progress)!!.setVisibility(
            Booleans.toVisibility(
                updateImageUploadProgrssView
            )
        )
    }

    /**
     * The cast to Contact throws ClassCastException if the user object is not a Contact.
     */
    override fun updateDirectChatUser(user: GroupUserDB) {
        view?.findViewById<AvatarViewV2>(R.id.profile_image_view)!!.withContact(user as Contact)
        view?.findViewById<AvatarViewV2>(R.id.profile_image_view)!!.oval()
    }

    /**
     * requireContext throws if the fragment is no longer attached when this is called.
     */
    override fun formatLastSeenStatus(lastActivity: Long): String {
        return DateFormatter.getFormattedLastSeenV2(requireContext(), lastActivity).toString()
    }

    /**
     * Reached both from the presenter path and from onImageResult when no url comes back; it
     * resets the upload state and then shows the error dialog on the activity's fragment manager,
     * if one is available.
     */
    override fun onUpdateCoverPhotoFail() {
        coverPhotoViewModel.isUploading.value = false
        updateImageUploadProgrssView(false)
        activity?.let { it ->
            it.supportFragmentManager?.let { fm ->
                ErrorDialogFragmentV4.newInstance(getString(R.string.general_uploading_image_error))
                    .show(fm, javaClass.simpleName)
            }
        }
    }


    /**
     * The group may be null; it is passed unchanged to the avatar view before the oval shape is
     * applied.
     */
    override fun renderGroupPhoto(group: GroupDB?) {

        view?.findViewById<AvatarViewV2>(R.id.profile_image_view)!!.withGroup(group)
        view?.findViewById<AvatarViewV2>(R.id.profile_image_view)!!.oval()
    }

    /**
     * Leaves edit mode and returns the menu item, which exists only for group chats, to an enabled
     * Edit state.
     */
    override fun onUpdateChatTitleSuccess() {
        chatTitleViewModel.isEditing.value = false
        if (menuItem != null) {
            menuItem?.setTitle(getString(R.string.general_edit))
        }
        if (menuItem != null) {
            menuItem?.setEnabled(true)
        }
    }

    /**
     * Example: isEditing false gives the back arrow, an "Edit" title and an enabled action. When
     * it is true or null, the comparison with false fails, so the cross icon and "Done" appear and
     * the enabled state is left as startEditing set it. The action is shown only when isEditable
     * is true; null counts as false.
     */
    override fun updateEditMode() {
        toolbarController?.setToolbarBackArror(if (chatTitleViewModel.isEditing.value == false) R.drawable.ic_back_arrow_toolbar_v2 else R.drawable.ic_cross_v2)
        toolbarController?.setToolbarActionVisibility(Booleans.toVisibility(chatTitleViewModel.isEditable.value ?: false))
        toolbarController?.setToolbarActionTitle(if (chatTitleViewModel.isEditing.value == false) getString(R.string.general_edit) else getString(R.string.general_done))
        if (chatTitleViewModel.isEditing.value == false) {
            toolbarController?.setToolbarActionEnabled(true)
        }

    }

    override fun exitSettings() {
        activity?.finish()
    }

    /**
     * Returning RESULT_OK with the extra lets the caller close the chat room as well as this
     * screen.
     */
    override fun exitChatRoom() {
        //setResult to exit chat room
        val exitChatRoom = Intent()
            .putExtra(CHAT_SETTINGS_EXIT_CHAT_ROOM, true)

        activity?.setResult(Activity.RESULT_OK, exitChatRoom)
        activity?.finish()
    }

    /**
     * Shown on the child fragment manager, so the dialog is tied to this fragment.
     */
    override fun displayErrorDialog() {
        ErrorDialogFragment.create(
            resources.getString(R.string.general_error),
            resources.getString(R.string.member_group_dialog_error_desc)
        ).show(childFragmentManager, "com.syvavia.eko.ERROR_DIALOG")
    }

    override fun setToolbarTitle(title: String) {

    }

    /**
     * Returns the fragment itself, which its base type makes a LifecycleProvider of fragment
     * events.
     */
    fun getProvider(): LifecycleProvider<FragmentEvent> {
        return this@ChatSettingsFragmentV2
    }

    /**
     * For group chats, adds one item with ID_MENU_ITEM_EDIT whose title depends on the current
     * isEditing value, and keeps it in menuItem for later title and enabled updates.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!directChat) {
            menuItem =
                if (chatTitleViewModel.isEditing.value == true) menu.add(
                    Menu.NONE,
                    ID_MENU_ITEM_EDIT,
                    Menu.NONE,
                    getString(R.string.general_edit)
                ) else menu.add(
                    Menu.NONE,
                    ID_MENU_ITEM_EDIT,
                    Menu.NONE,
                    getString(R.string.general_done)
                )
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateChatTitle() {
        chatTitlePresenter.updateChatTitle()

    }

    /**
     * Switches the toolbar to Done/cross with Done disabled, sets isEditing, fills the name field
     * with the current title and attaches a watcher that tracks every change.
     */
    private fun startEditing() {
        toolbarController?.setToolbarActionTitle(getString(R.string.general_done))
        toolbarController?.setToolbarActionEnabled(false)
        toolbarController?.setToolbarBackArror(R.drawable.ic_cross_v2)
        chatTitleViewModel.isEditing.value = true
        view?.findViewById<EditText>(R.id.chat_name)!!.setText(groupDataViewModel.title.value)
        view?.findViewById<TextView>(R.id.chat_name)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke copies the text into chatTitle, which updateChatTitle's
                // presenter call follows.
                chatTitleViewModel.chatTitle.value = s?.toString()
                // Example: with the stored name "Team", typing "Team" disables Done and "Teams"
                // enables it. If the group or its name is null, the != true test enables Done.
                toolbarController?.setToolbarActionEnabled(groupDataViewModel.groupDB.value?.name?.equals(s?.toString()) != true)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * Marks the upload as started and shows the spinner before handing the result to ImageService.
     */
    private fun startUploadPhoto(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        coverPhotoViewModel.isUploading.value = true
        updateImageUploadProgrssView(true)
        onImageResult(requestCode, resultCode, imageReturnedIntent)
    }

    /**
     * ImageService processes the picked image with a square aspect ratio. The file callback reads
     * the url it was given: null or empty goes to the failure path, otherwise the url goes into
     * tempUrl and the presenter is asked to update the cover photo. The thumbnail callback does
     * nothing.
     */
    private fun onImageResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        ImageService.onImageResult(requestCode,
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
            this@ChatSettingsFragmentV2,
            ImageService.AspectRatio.asSquare()
        )
    }

    /**
     * Request code 10 routes the camera result back through onActivityResult into the upload path.
     */
    override fun takePhoto() {
        ImageService.pickImageWithRequestCode(
            activity,
            false,
            10
        )
    }

    /**
     * Request code 11 routes the gallery result back through onActivityResult into the upload
     * path.
     */
    override fun choosePhoto() {
        ImageService.pickImageWithRequestCode(
            activity,
            true,
            11
        )
    }

    /**
     * Wires every row and control. Each lookup uses !!, so every id used below must exist in the
     * inflated layout.
     */
    private fun setUpViews() {
        setupProfileImageView()
        setUpUpdateCoverPhotoButton()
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
    }

    /**
     * A tap opens a view-only image viewer only when isEditing is exactly false; null or true does
     * nothing. Direct chats show the other user's avatar and group chats the group picture. A null
     * url opens nothing, and the launch goes through the hasLeft guard.
     */
    private fun setupProfileImageView() {
        view?.findViewById<AvatarViewV2>(R.id.profile_image_view)!!.setOnClickListener { v ->
            val updateEditMode = chatTitleViewModel.isEditing.value == false
            if (updateEditMode) {
                val imageUrl: String?
                if (directChat) {
                    imageUrl = directChatProfileViewModel.user.value?.avatar
                } else {
                    imageUrl = groupDataViewModel.groupDB.value?.picture
                }
                imageUrl?.let { url ->
                    val intent = OpenImageViewerIntent(context).add(url).viewOnly(true)
                        .dismissOnSwipe(true)
                    goToOtherScreen(intent)
                }
            }
        }
    }

    /**
     * A tap on the edit image starts the cover photo flow, which is itself gated on edit rights
     * and on no upload being in progress.
     */
    private fun setUpUpdateCoverPhotoButton() {
        view?.findViewById<ShapeableImageView>(R.id.profile_edit_image_view)!!
            .setOnClickListener { displayCoverPhotoPickerDialog() }
    }

    private fun setUpDirectChatButton() {
        view?.findViewById<RelativeLayout>(R.id.contact_profile_container)!!.setOnClickListener {
            goToProfile()
        }
    }

    private fun setUpMediaButton() {
        view?.findViewById<RelativeLayout>(R.id.media_container)!!.setOnClickListener {
            goToMediaScreen()
        }
    }


    private fun setupCardsButton() {
        view?.findViewById<RelativeLayout>(R.id.card_container)!!.setOnClickListener {
            goToCardsScreen()
        }
    }

    private fun setUpMembersButton() {
        view?.findViewById<RelativeLayout>(R.id.members_container)!!.setOnClickListener {
            goToMemberScreen()
        }
    }

    private fun setUpEngagementIndicatorButton() {
        view?.findViewById<RelativeLayout>(R.id.engagement_indicator_container)!!
            .setOnClickListener { goToEngagementIndicatorScreen() }
    }

    private fun setUpNotificationSettingsButton() {
        view?.findViewById<RelativeLayout>(R.id.mute_container)!!.setOnClickListener {
            displayNotificationSettingsDialog()
        }
    }

    private fun setUpArchivedTopicsButton() {
        view?.findViewById<RelativeLayout>(R.id.archived_topics_container)!!.setOnClickListener {
            goToArchivedTopicsScreen()
        }
    }

    /**
     * The isPressed check lets only the user's own touches reach the presenter, so changes to the
     * checked state that the binding makes do not trigger an update.
     */
    private fun setUpClosedGroupSwitch() {
        view?.findViewById<SwitchMaterial>(R.id.open_chat_switch)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    closedGroupSettingsViewModel.isOpenGroup.value = isChecked
                    closedGroupPresenter.updateClosedGroupSettings()
                }
            }
    }

    /**
     * The current isArchived value decides whether the archive or the unarchive confirmation is
     * shown; either needs the activity's fragment manager.
     */
    private fun setUpArchiveChatButton() {
        view?.findViewById<TextView>(R.id.archive_chat_view)!!.setOnClickListener {
            if (archiveChatViewModel.isArchived.value!!) {
                activity?.supportFragmentManager?.let { it1 ->
                    displayUnArchiveChatConfirmationDialog(
                        it1
                    )
                }
            } else {
                activity?.supportFragmentManager?.let { it1 ->
                    displayArchiveChatConfirmationDialog(
                        it1
                    )
                }
            }
        }
    }

    private fun setUpLeaveChatButton() {
        view?.findViewById<TextView>(R.id.leave_delete_chat)!!.setOnClickListener {
            activity?.supportFragmentManager?.let { it1 -> displayLeaveChatConfirmationDialog(it1) }
        }
    }

    /**
     * Does nothing until the direct chat's user id is known.
     */
    private fun goToProfile() {
        directChatProfileViewModel.userId.value?.let {
            val intent = OpenUserProfileIntent(context, it)
            goToOtherScreen(intent)
        }
    }

    /**
     * Uses startActivity directly, so this screen bypasses the hasLeft guard and returns no
     * result. canManageMember must be non-null or the !! throws.
     */
    private fun goToMemberScreen() {
        val intent = GroupMemberIntent(context)
        intent.setGroupId(groupDataViewModel.groupId)
        intent.setCanManageMember(memberViewModel.canManageMember.value!!)
        startActivity(intent)
    }

    private fun goToMediaScreen() {
        val intent = GroupMediaIntent(context)
        intent.setGroupId(groupDataViewModel.groupId)
        goToOtherScreen(intent)
    }

    private fun goToCardsScreen() {
        val intent = CardsInChatIntent(context, groupDataViewModel.groupId)
        goToOtherScreen(intent)
    }

    /**
     * The analytics event is sent on every tap, even when the hasLeft guard blocks the launch.
     */
    private fun goToEngagementIndicatorScreen() {
        val intent = GroupEngagementIntent(context)
        intent.setGroupId(groupDataViewModel.groupId)
        goToOtherScreen(intent)

        EkoAnalytics.getInstance().sendEvent("[Group Chat Details] click engagement indicator")
    }

    private fun goToArchivedTopicsScreen() {
        val intent = GroupArchivedThreadIntent(context)
        intent.setGroupId(groupDataViewModel.groupId)
        goToOtherScreen(intent)
    }

    /**
     * Proceeds only when the photo is editable and no upload is running; both values must be
     * non-null. It hides the keyboard, then asks for camera and storage permission, and the
     * observer gets this fragment as its photo option listener.
     */
    private fun displayCoverPhotoPickerDialog() {
        val editCoverPhoto =
            coverPhotoViewModel.isEditable.value!! && !(coverPhotoViewModel.isUploading.value!!)
        if (editCoverPhoto) {
            Utilities.hideKeyboard(view)
            RxPermissions.getInstance(requireContext()).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe(
                    ChatSettingsMediaPermissionObserver(
                        requireActivity(),
                        requireView(),
                        this
                    )
                )
        }
    }

    /**
     * Needs the group to be loaded; the confirm text comes from the group's type, and archiveChat
     * is called only when the user confirms.
     */
    private fun displayArchiveChatConfirmationDialog(fm: FragmentManager) {

        groupDataViewModel.groupDB.value?.let {
            ConfirmDialogFragmentV4.newInstance(object :
                ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        archiveChatPresenter.archiveChat()
                    }
                }
            }, getString(R.string.general_archive),
                getString(GroupType.fromApiString(it.type).getArchiveGroupConfirmTextResId())
            ).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * Mirrors the archive dialog but reads the type's unarchive text and calls unArchiveChat on
     * confirm.
     */
    private fun displayUnArchiveChatConfirmationDialog(fm: FragmentManager) {
        groupDataViewModel.groupDB.value?.let {
            ConfirmDialogFragmentV4.newInstance(object :
                ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                override fun run(doConfirm: Boolean) {
                    if (doConfirm) {
                        archiveChatPresenter.unArchiveChat()
                    }
                }
            }, getString(R.string.general_archive),
                getString(GroupType.fromApiString(it.type).unarchiveGroupConfirmTextResId)
            ).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * isMuted is true for any notification type other than ALL. The sheet's choices map as
     * follows: new topics only to LOW, always to NONE, unmute to ALL.
     */
    private fun displayNotificationSettingsDialog() {
        groupDataViewModel.groupDB.value?.let {
            val isMuted = it.groupNotificationType != GroupNotificationType.ALL
            val fragment = NotificationSettingsBottomSheetDialogFragment.newInstance(isMuted)
            fragment.setListener(object :
                NotificationSettingsBottomSheetDialogFragment.NotificationOptionClickListener {
                override fun newTopicsOnly() {
                    updateNotifications(GroupViewController.NotificationLevel.LOW)
                }

                override fun always() {
                    updateNotifications(GroupViewController.NotificationLevel.NONE)
                }

                override fun unmute() {
                    updateNotifications(GroupViewController.NotificationLevel.ALL)
                }
            })
            val supportFragmentManager = requireActivity().getSupportFragmentManager()
            fragment.show(supportFragmentManager)
        }
    }

    /**
     * The enum level is turned into its API string and stored in tempApiValue before the
     * argument-less presenter call, so the value must be written first.
     */
    private fun updateNotifications(notificationLabel: GroupViewController.NotificationLevel) {
        val notificationLabel = GroupViewController.notificationLevelToString(notificationLabel)

        notificationSettingsViewModel.tempApiValue.value = notificationLabel

        notificationSettingsPresenter.updateNotificationSettings()
    }

    /**
     * Example: a DIRECT_V2 group gets the delete chat title and any other type gets the leave chat
     * title. The body text comes from the type, and leaveChat runs only on confirm.
     */
    private fun displayLeaveChatConfirmationDialog(fm: FragmentManager) {
        groupDataViewModel.groupDB.value?.let {
            val leaveChatTitleText = getString(
                if (GroupType.fromApiString(it.type) === GroupType.DIRECT_V2
                ) R.string.delete_chat_title else R.string.leave_chat_title
            )
            val leaveGroupConfirmTextResId = GroupType.fromApiString(it.type).leaveGroupConfirmTextResId
            ConfirmDialogFragmentV4.newInstance(
                object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
                    override fun run(doConfirm: Boolean) {
                        if (doConfirm) {
                            leaveChatPresenter.leaveChat()
                        }
                    }
                }, leaveChatTitleText, getString(leaveGroupConfirmTextResId)
            ).show(fm, "com.syvavia.eko.ConfirmDialog")
        }
    }

    /**
     * Example: two quick taps on Media start one activity; the second is dropped until a result
     * for REQUEST_CODE resets hasLeft in onActivityResult.
     */
    private fun goToOtherScreen(intent: Intent) {
        if (!hasLeft) {
            hasLeft = true
            startActivityForResult(
                intent,
                REQUEST_CODE
            )
        }
    }

    /**
     * While editing, this cancels the edit and restores the toolbar without saving the typed
     * title; otherwise it closes the activity.
     */
    fun onClickBackArrow() {
        if (chatTitleViewModel.isEditing.value == true) {
            chatTitleViewModel.isEditing.value = false
            updateEditMode()
        } else {
            activity?.finish()
        }
    }

    /**
     * When isEditing is exactly false, this starts editing. Otherwise it commits: it hides the
     * keyboard, restores the toolbar and saves only a changed title. isEditing is not changed
     * here; onUpdateChatTitleSuccess sets it to false.
     */
    fun setOnClickToolbarAction() {
        if (chatTitleViewModel.isEditing.value == false) {
            startEditing()
        } else {
            Utilities.hideKeyboard(view)
            toolbarController?.setToolbarActionTitle(getString(R.string.general_edit))
            toolbarController?.setToolbarBackArror(R.drawable.ic_back_arrow_toolbar_v2)
            toolbarController?.setToolbarActionEnabled(true)
            // Example: with the stored name "Team", a field holding "Team" skips the update and
            // "Team A" triggers it. A null group or name also triggers it, because of the != true
            // test.
            if (groupDataViewModel.groupDB.value?.name?.equals(view?.findViewById<EditText>(R.id.chat_name)!!.getText().toString()) != true) {
                updateChatTitle()
            }
        }
    }
}
