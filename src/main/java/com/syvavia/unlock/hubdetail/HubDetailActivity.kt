/*
 * Shows one hub's details from the launching intent and lets the user leave it or, as an admin,
 * delete it or edit its name, description, cover picture, switches and members. onCreate wires the
 * views and listeners, then setUpInitView picks one of four layouts from the admin flag and the
 * hub's private flag. Member edits come back through onActivityResult and are held in
 * editUserGroupWrapper, and a new cover URL is held in pictureUrl; updateHubDetail reads both
 * later. Each network action runs as an Rx chain bound to the activity's DESTROY event, and each
 * finished action ends in intentResult, which returns two flags to the caller and closes the
 * screen.
 */
package com.syvavia.unlock.hubdetail

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.syvavia.Models.AccountDB
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.domain.account.AccountObjectUC
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CoverPhotos
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityHubDetailBinding
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.extension.setOnOneTimeClickListener
import com.syvavia.realm.AccountDBGetter
import com.syvavia.recents.model.Group
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.syvavia.unlock.extensions.mapToUpdateHubModel
import com.syvavia.unlock.hubdetail.intent.HubDetailIntent
import com.syvavia.unlock.hubdetail.viewmodel.HubDetailViewModel
import com.syvavia.unlock.model.EditUserGroupWrapper
import com.syvavia.unlock.model.HubDetailModel
import com.syvavia.unlock.model.HubSettingModel
import com.syvavia.unlock.model.UpdateHubModel
import com.syvavia.unlock.model.UserGroupWrapper
import com.syvavia.unlock.usergroup.intent.UserGroupIntent
import com.syvavia.util.Colors
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.parceler.Parcels

/**
 * onCreate rebuilds the fields below from the intent and does not read savedInstanceState, so
 * editUserGroupWrapper and an uploaded pictureUrl are not kept when the activity is recreated.
 */
class HubDetailActivity : BaseActivity<ActivityHubDetailBinding>() {

    /**
     * Created on first use, which is the first updateHubDetail call; ViewModelProviders scopes it
     * to this activity.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(HubDetailViewModel::class.java) }
    /**
     * Null until the member screen returns a result. Each new result replaces it whole, and
     * presentUserGroup and updateHubDetail read its added and removed lists.
     */
    private var editUserGroupWrapper: EditUserGroupWrapper? = null
    /**
     * Set in setUpInitView from the hub model, and false when the model or its flag is null. It
     * picks the layout, the button label and whether the confirm dialog deletes or unfollows.
     */
    private var isAdmin: Boolean = false
    /**
     * Read from the launching intent in onCreate. When it is null no layout is set up, and save,
     * delete and unfollow send nothing.
     */
    private var hubDetailModel: HubDetailModel? = null
    /**
     * Cover URL sent with an update. It starts as the hub's picture, or empty when the hub has
     * none, and only a successful upload URL replaces it.
     */
    private var pictureUrl = ""

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_hub_detail
    }

    override fun getViewBinding() = ActivityHubDetailBinding.inflate(layoutInflater)

    /**
     * Order matters here. Listeners are attached before setUpInitView fills the fields, so setting
     * the name text fires the watcher that enables the save button, and checking a switch fires
     * its color listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initToolBar()
        initListener()
        hideKeyBoard()
        hubDetailModel = HubDetailIntent.getHubDetailModel(intent)
        setUpInitView(hubDetailModel)
    }

    /**
     * The two checks are independent. The member result needs data with extras, while the image
     * branch runs on its request code alone and passes a null data on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras != null) {
            when (requestCode) {
                // result of the member selection screen
                1003 -> {
                    onSelectMemberRequestReceive(data)
                }
            }
        }

        when (requestCode) {
            // results of the image picker
            23, 24 -> {
                // Any result code other than OK or CANCELED is ignored, so the progress bar keeps
                // whatever state it had.
                when (resultCode) {
                    RESULT_OK -> {
                        // The progress bar is shown before the upload starts; the callback hides
                        // it when the upload ends.
                        showProgressBarUploadingImage()
                        onImageResultCallback(requestCode, resultCode, data)
                    }
                    RESULT_CANCELED -> {
                        hideProgressBarUploadingImage()
                    }
                }
            }
        }
    }

    /**
     * The switches start grey and the save button starts disabled; setUpInitView may enable the
     * button again once a non-empty name is set.
     */
    private fun initView() {
        colorize()
        disableCreateHubButton()
    }

    /**
     * If the toolbar view is not a ColoredToolbar, the cast yields null and no title or back
     * handler is set. The back arrow finishes without setResult, so the caller gets Android's
     * default RESULT_CANCELED.
     */
    private fun initToolBar() {
        (binding.toolbarView as? ColoredToolbar)?.apply {
            title = getString(R.string.discover_hub_detail)
            navigationIcon = getDrawable(R.drawable.ic_arrow_back_black_24dp)
            colorizeIcons()
            setNavigationOnClickListener { finish() }
        }
    }

    private fun initListener() {
        // Each of the three switches tints its track with the theme color when on and returns to
        // the grey default when off. The change also resets both edit icons.
        binding.autoFollowSwitch.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                setAutoFollowSwitchColor(binding.autoFollowSwitch)
            } else {
                setAutoFollowSwitchDefaultColor(binding.autoFollowSwitch)
            }
            setViewMode()
        }

        binding.privateSwitch.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                setAutoFollowSwitchColor(binding.privateSwitch)
            } else {
                setAutoFollowSwitchDefaultColor(binding.privateSwitch)
            }
            setViewMode()
        }

        binding.adminSwitch.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                setAutoFollowSwitchColor(binding.adminSwitch)
            } else {
                setAutoFollowSwitchDefaultColor(binding.adminSwitch)
            }
            setViewMode()
        }

        // Opening the picker does not start the upload; the picked image comes back later through
        // onActivityResult.
        binding.imageviewCover.setOnOneTimeClickListener {
            openCameraGallery()
            setViewMode()
        }

        binding.hubNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            // Only the name decides the save button. Any non-empty text, even spaces, enables it,
            // and clearing the name disables it. The description has no such check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setCreateButtonEnable(s.toString())
            }
        })

        // While a field has focus, its icon shows the clear drawable and acts as a clear button.
        // When the field loses focus, the icon returns to the edit drawable.
        binding.hubNameEdittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setBackgroundClearTitle()
            } else {
                setBackgroundEditTitle()
            }
        }

        binding.hubDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setBackgroundClearDescription()
            } else {
                setBackgroundEditDescription()
            }
        }

        binding.imageviewEditHubName.setOnOneTimeClickListener {
            // Without focus, a tap on the icon does nothing, so text is cleared only while the
            // user is editing that field.
            if (binding.hubNameEdittext.hasFocus()) {
                binding.hubNameEdittext.text.clear()
            }
        }

        binding.imageviewEditHubDescription.setOnOneTimeClickListener {
            if (binding.hubDescriptionEdittext.hasFocus()) {
                binding.hubDescriptionEdittext.text.clear()
            }
        }

        // The save sends the values the views hold at that moment. The non-admin layouts hide this
        // button.
        binding.createHubButton.setOnOneTimeClickListener {
            setViewMode()
            updateHubDetail()
        }

        binding.memberContainer.setOnOneTimeClickListener {
            presentUserGroup()
            setViewMode()
        }

        binding.unfollowContainer.setOnOneTimeClickListener {
            setPresentDialogForUser()
        }
    }

    /**
     * The same container deletes the hub for an admin and leaves it for anyone else, matching the
     * label set by getButtonName.
     */
    private fun setPresentDialogForUser() {
        if (isAdmin) {
            presentDialogDeleteHub()
        } else {
            presentDialogUnFollowHub()
        }
        setViewMode()
    }

    private fun presentDialogUnFollowHub() {
        presentConfirmDialog(isAdmin, getString(R.string.discover_unfollow_hub_title), getString(R.string.discover_unfollow_hub_description), getString(com.syvavia.eko.R.string.discover_unfollow))
    }

    private fun presentDialogDeleteHub() {
        presentConfirmDialog(isAdmin, getString(R.string.discover_delete_hub_title), getString(R.string.discover_delete_hub_description), getString(R.string.general_delete))
    }

    /**
     * Reached only for request code 1003 with extras present. A missing wrapper leaves
     * editUserGroupWrapper and the shown count unchanged.
     */
    private fun onSelectMemberRequestReceive(dataIntent: Intent?) {

        if (dataIntent == null) {
            return
        }

        val userGroupEditWrapper = Parcels.unwrap<EditUserGroupWrapper>(dataIntent.extras?.getParcelable("INTENT_USERS_GROUP_EDIT"))
        if (userGroupEditWrapper == null) {
            return
        }

        editUserGroupWrapper = userGroupEditWrapper

        // The count is rebuilt from the hub's original memberAmount, not from the shown value, so
        // each new result replaces the last. For example, 10 members with 3 added and 1 removed
        // gives 12. A result of 0 or less hides the count and disables the container.
        var newMembersCount = hubDetailModel?.memberAmount ?: 0
        newMembersCount += userGroupEditWrapper.membersAdded.size
        newMembersCount -= userGroupEditWrapper.membersRemoved.size

        setMemberCount(newMembersCount)
    }

    /**
     * Pending additions and removals are sent back to the member screen so that it opens with the
     * edits made so far. Without a hub id, the group id is an empty string.
     */
    private fun presentUserGroup() {

        val groupId: String = hubDetailModel?._id ?: ""
        val isPrivate = hubDetailModel?.isPrivate ?: false
        val membersAdded = editUserGroupWrapper?.membersAdded ?: listOf()
        val membersRemoved = editUserGroupWrapper?.membersRemoved ?: listOf()

        val usersGroupWrapper = UserGroupWrapper(

                groupId = groupId,
                isAdmin = isAdmin,
                isPrivateHub = isPrivate,
                membersAdded = membersAdded,
                membersRemoved = membersRemoved
        )

        val wrapperIntent = UserGroupIntent.newIntent(this, usersGroupWrapper)

        // The result comes back to onActivityResult under the same request code.
        startActivityForResult(wrapperIntent, 1003)
    }

    /**
     * The last branch is reached only when both flags are false. A null private flag counts as
     * public.
     */
    private fun setUpInitView(hubDetailModel: HubDetailModel?) {
        isAdmin = hubDetailModel?.isAdmin ?: false

        hubDetailModel?.let {
            val isPrivate = it.isPrivate ?: false
            val isAdmin = this.isAdmin
            if (isAdmin && isPrivate) {
                setUpViewAdminPrivateHub(it)
            } else if (isAdmin && !isPrivate) {
                setUpViewAdminPubicHub(it)
            } else if (!isAdmin && isPrivate) {
                setUpViewUserPrivateHub(it)
            } else if (!isAdmin && !isPrivate) {
                setUpViewUserPubicHub(it)
            }

            // With zero members, setMemberCount leaves the member container disabled from the
            // start.
            pictureUrl = it.picture ?: ""
            setMemberCount(it.memberAmount)
        }
    }

    /**
     * The two non-admin layouts set the same views; the private flag only changes which branch
     * runs. Both make the name, description and cover read-only and hide the save button and the
     * camera icon.
     */
    private fun setUpViewUserPrivateHub(hubDetail: HubDetailModel) {
        binding.hubNameEdittext.setText(hubDetail.hubName)
        binding.hubDescriptionEdittext.setText(hubDetail.hubDescription)
        setCoverPhoto(hubDetail.picture, binding.imageviewCoverPhoto)
        // All four layouts show the admin count as 0.
        binding.textviewAdminCount.text = "0"
        binding.textviewUnfollow.text = getButtonName(isAdmin)

        binding.unfollowContainer.visibility = View.VISIBLE

        binding.hubNameEdittext.isEnabled = false
        binding.hubDescriptionEdittext.isEnabled = false
        binding.createHubButton.visibility = View.GONE
        binding.imageviewCamera.visibility = View.GONE
        binding.imageviewCover.isEnabled = false
    }

    private fun setUpViewUserPubicHub(hubDetail: HubDetailModel) {
        binding.hubNameEdittext.setText(hubDetail.hubName)
        binding.hubDescriptionEdittext.setText(hubDetail.hubDescription)
        setCoverPhoto(hubDetail.picture, binding.imageviewCoverPhoto)
        binding.textviewAdminCount.text = "0"
        binding.textviewUnfollow.text = getButtonName(isAdmin)


        binding.unfollowContainer.visibility = View.VISIBLE
        binding.hubNameEdittext.isEnabled = false
        binding.hubDescriptionEdittext.isEnabled = false
        binding.createHubButton.visibility = View.GONE
        binding.imageviewCamera.visibility = View.GONE
        binding.imageviewCover.isEnabled = false
    }

    /**
     * Unlike the public admin layout, this one does not set the auto-follow switch from the hub.
     */
    private fun setUpViewAdminPrivateHub(hubDetail: HubDetailModel) {
        binding.hubNameEdittext.setText(hubDetail.hubName)
        binding.hubDescriptionEdittext.setText(hubDetail.hubDescription)
        setCoverPhoto(hubDetail.picture, binding.imageviewCoverPhoto)
        binding.textviewAdminCount.text = "0"
        binding.textviewUnfollow.text = getButtonName(isAdmin)
        // This layout runs only when isPrivate is true, so the switch is always checked here.
        binding.privateSwitch.isChecked = hubDetail.isPrivate ?: false
        binding.adminSwitch.isChecked = hubDetail.onlyAdminCanPost ?: false

        binding.unfollowContainer.visibility = View.VISIBLE
        binding.privateContainer.visibility = View.VISIBLE
        binding.adminContainer.visibility = View.VISIBLE
        binding.imageviewEditHubName.visibility = View.VISIBLE
        binding.imageviewEditHubDescription.visibility = View.VISIBLE
        binding.imageviewCover.isEnabled = true
    }

    private fun setUpViewAdminPubicHub(hubDetail: HubDetailModel) {
        binding.hubNameEdittext.setText(hubDetail.hubName)
        binding.hubDescriptionEdittext.setText(hubDetail.hubDescription)
        setCoverPhoto(hubDetail.picture, binding.imageviewCoverPhoto)
        binding.textviewAdminCount.text = "0"
        binding.textviewUnfollow.text = getButtonName(isAdmin)
        // A null isPrivate is treated as false, as in the private-hub layout.
        binding.privateSwitch.isChecked = hubDetail.isPrivate ?: false
        binding.adminSwitch.isChecked = hubDetail.onlyAdminCanPost ?: false
        // Setting these switches fires their listeners from initListener, which tint the checked
        // ones with the theme color.
        binding.autoFollowSwitch.isChecked = hubDetail.isAutoManagedMember ?: false

        binding.unfollowContainer.visibility = View.VISIBLE
        binding.privateContainer.visibility = View.VISIBLE
        binding.adminContainer.visibility = View.VISIBLE
        binding.imageviewEditHubName.visibility = View.VISIBLE
        binding.imageviewEditHubDescription.visibility = View.VISIBLE
        binding.imageviewCover.isEnabled = true
    }

    /**
     * Forces both icons to the edit drawable whatever the focus. After a switch, cover, member,
     * unfollow or save tap, the icons no longer show the clear state even if a field still has
     * focus.
     */
    private fun setViewMode() {
        setBackgroundEditTitle()
        setBackgroundEditDescription()
    }

    private fun setBackgroundClearTitle() {
        binding.imageviewEditHubName.setBackgroundResource(R.drawable.ic_clear_text)
    }

    private fun setBackgroundClearDescription() {
        binding.imageviewEditHubDescription.setBackgroundResource(R.drawable.ic_clear_text)
    }

    private fun setBackgroundEditTitle() {
        binding.imageviewEditHubName.setBackgroundResource(R.drawable.icon_edit)
    }

    private fun setBackgroundEditDescription() {
        binding.imageviewEditHubDescription.setBackgroundResource(R.drawable.icon_edit)
    }

    /**
     * The strings are passed on in order: title, message, then the confirm label.
     */
    private fun confirm(fragmentManager: FragmentManager, callback: ConfirmDialogFragmentV4.ConfirmDialogCallback, vararg titles: String) {
        ConfirmDialogFragmentV4.newInstance(callback, *titles).show(fragmentManager, "com.syvavia.eko.ConfirmDialog")
    }

    /**
     * The isAdmin argument is captured when the dialog is built. A cancel does nothing.
     */
    private fun presentConfirmDialog(isAdmin: Boolean, title: String, message: String, textConfirm: String) {

        confirm(supportFragmentManager, object : ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            override fun run(doConfirm: Boolean) {
                if (doConfirm) {
                    setUpForDeleteOrUnFollowHub(isAdmin)
                }
            }
        }, title, message, textConfirm)
    }

    private fun getButtonName(isAdmin: Boolean) = if (isAdmin) {
        getString(R.string.discover_delete_hub)
    } else {
        getString(R.string.discover_unfollow_hub)
    }

    /**
     * The account is read before the hub id check, and only the unfollow path uses its uid.
     * Without a hub id nothing is sent and the screen stays open.
     */
    private fun setUpForDeleteOrUnFollowHub(isAdmin: Boolean) {
        val account: AccountDB = AccountObjectUC(AccountRepositoryImpl(AccountLocalDataStoreImpl(), AccountRemoteDataStoreImpl()))
                .execute(AccountDBGetter.with().first())

        val groupId = hubDetailModel?._id ?: return

        if (isAdmin) {
            deleteHub(groupId)
        } else {
            unFollowHub(groupId, account.uid)
        }

    }

    /**
     * Zero or a negative value hides the count without changing its text and blocks opening the
     * member screen.
     */
    private fun setMemberCount(memberAmount: Int) {
        if (memberAmount > 0) {
            binding.textviewMembersCount.text = memberAmount.toString()
            enableMemberContainer()
        } else {
            disableMemberContainer()
        }
    }

    private fun disableMemberContainer() {
        binding.textviewMembersCount.visibility = View.GONE
        binding.memberContainer.isEnabled = false
    }

    private fun enableMemberContainer() {
        binding.textviewMembersCount.visibility = View.VISIBLE
        binding.memberContainer.isEnabled = true
    }

    /**
     * The thumbnail callback loads its local path into the cover view, and the file callback loads
     * the returned URL into the same view. pictureUrl changes only when a URL comes back, so a
     * failed pick keeps the earlier URL for the next save.
     */
    private fun onImageResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        ImageService.onImageResult(requestCode, resultCode, data, object : ImageService.FilePickerCallback() {
            override fun run() {
                // A null URL with stopped set is treated as a user cancel, so no error is shown
                // and only the progress bar is hidden.
                if (url != null) {
                    pictureUrl = url
                    setCoverPhoto(pictureUrl, binding.imageviewCoverPhoto)
                    hideProgressBarUploadingImage()
                } else {
                    if (!stopped) {
                        showErrorDialogImageUploading()
                    }
                    hideProgressBarUploadingImage()
                }
            }
        }, object : ImageService.ThumbnailCallback() {
            override fun run() {
                setCoverPhoto(thumbnail.path, binding.imageviewCoverPhoto)
            }
        }, this, null, ImageService.AspectRatio.asCoverPhoto())

    }

    private fun showErrorDialogImageUploading() {
        Dialogs.show(supportFragmentManager, ErrorDialogFragment.newInstance(getString(R.string.discover_error_selecting_image)), "com.syvavia.eko.ERROR_DIALOG")
    }

    private fun setCreateButtonEnable(text: String) {
        if (text.isNotEmpty()) {
            enableCreateHubButton()
        } else {
            disableCreateHubButton()
        }
    }

    private fun enableCreateHubButton() {
        binding.createHubButton.isEnabled = true
        binding.textviewCreateHub.alpha = 1.0f
    }

    /**
     * An alpha of 0.4 dims the label to mark the disabled state, and enableCreateHubButton
     * restores it to 1.0.
     */
    private fun disableCreateHubButton() {
        binding.createHubButton.isEnabled = false
        binding.textviewCreateHub.alpha = 0.4f
    }

    private fun openCameraGallery() {
        CameraGalleryDialogFragment.newInstance(null, 22, getString(R.string.workspace_edit_cover_picture)).show(supportFragmentManager, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
    }

    /**
     * Runs after the listeners are attached, so a field that loses focus here switches its icon
     * back to the edit drawable.
     */
    private fun hideKeyBoard() {
        Utilities.hideKeyboard(currentFocus)
        binding.hubNameEdittext.clearFocus()
        binding.hubDescriptionEdittext.clearFocus()
    }

    /**
     * The save label gets the theme color as its background, and the camera icon gets it as a
     * color filter.
     */
    private fun colorize() {
        setAutoFollowSwitchDefaultColor(binding.autoFollowSwitch)
        setAutoFollowSwitchDefaultColor(binding.privateSwitch)
        setAutoFollowSwitchDefaultColor(binding.adminSwitch)
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(binding.textviewCreateHub)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.imageviewCamera)
    }

    /**
     * Sets a grey track and a light grey thumb for the off state. SRC_IN replaces the drawable's
     * own color with the given one.
     */
    private fun setAutoFollowSwitchDefaultColor(autoFollowSwitch: Switch) {
        autoFollowSwitch.trackDrawable.setColorFilter(ContextCompat.getColor(this, R.color.grey_900), PorterDuff.Mode.SRC_IN)
        autoFollowSwitch.thumbDrawable.setColorFilter(ContextCompat.getColor(this, R.color.grey_200), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Only the track changes. The thumb keeps the grey set by the default method, which colorize
     * runs for every switch.
     */
    private fun setAutoFollowSwitchColor(autoFollowSwitch: Switch) {
        autoFollowSwitch.trackDrawable.setColorFilter(Colors.theme(), PorterDuff.Mode.SRC_IN)
    }

    /**
     * A null URL leaves the view as it was.
     */
    private fun setCoverPhoto(imageUrl: String?, imageView: ImageView) {
        imageUrl?.let { CoverPhotos.loadCover(imageUrl, imageView) }
    }

    private fun showProgressBarUploadingImage() {
        binding.progressbarCoverPhoto.visibility = View.VISIBLE
    }

    private fun hideProgressBarUploadingImage() {
        binding.progressbarCoverPhoto.visibility = View.GONE
    }

    private fun showProgressBarUpdateHub() {
        binding.progressbarUpdateHub.visibility = View.VISIBLE
    }

    private fun hideProgressBarUpdateHub() {
        binding.progressbarUpdateHub.visibility = View.GONE
    }

    /**
     * This sets RESULT_OK and finishes in one step; every delete and unfollow outcome and every
     * successful update ends here.
     */
    private fun intentResult(isLeave: Boolean, isHubUpdated: Boolean) {
        // The outcomes are as follows. Unfollow or delete success gives leave true and updated
        // false. Their failure gives both false. An update success gives leave false and updated
        // true. Every case returns RESULT_OK.
        val intent = Intent().apply {
            putExtra("INTENT_LEAVE_HUB", isLeave)
            putExtra("INTENT_HUB_DATA_UPDATED", isHubUpdated)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun unFollowHub(groupId: String, userId: String) {
        // The request runs on the io scheduler and delivers to the main thread, so the callbacks
        // can touch views. The chain ends on DESTROY.
        Group.unfollow(groupId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@HubDetailActivity, ActivityEvent.DESTROY)
                .doOnSubscribe {
                    // The disposable is registered under a null id and removed with the same null
                    // id on dispose or terminate.
                    val id = null
                    manageSingleDisposables(it, id)
                }
                .doOnDispose {
                    val id = null
                    removeSingleDisposable(id)
                }
                .doOnTerminate {
                    val id = null
                    removeSingleDisposable(id)
                }
                .allowEmpty()
                .subscribe({
                    val isHubUpdated = true
                    // The first argument is isLeave, so the local named isHubUpdated here really
                    // reports that the hub was left. The error path passes false, so a failed
                    // request is not reported as a leave.
                    intentResult(isHubUpdated, false)
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        // super.accept handles the error first, and then the screen closes with
                        // RESULT_OK.
                        super.accept(t)
                        val isHubUpdated = false
                        intentResult(isHubUpdated, false)
                    }

                })
    }

    private fun deleteHub(groupId: String) {
        // This is the same chain as unFollowHub but with Group.delete, and only the hub id is
        // sent.
        Group.delete(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@HubDetailActivity, ActivityEvent.DESTROY)
                .doOnSubscribe {
                    val id = null
                    manageSingleDisposables(it, id)
                }
                .doOnDispose {
                    val id = null
                    removeSingleDisposable(id)
                }
                .doOnTerminate {
                    val id = null
                    removeSingleDisposable(id)
                }
                .allowEmpty()
                .subscribe({
                    val isHubUpdated = true
                    // A delete is reported to the caller as a leave, with the hub-updated flag
                    // false, when the request succeeds.
                    intentResult(isHubUpdated, false)
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                        val isHubUpdated = false
                        intentResult(isHubUpdated, false)

                    }
                })
    }

    private fun updateHubDetail() {
        // The progress bar is shown before the null check, so the fallback below must hide it when
        // there is no hub.
        showProgressBarUpdateHub()
        hubDetailModel?.let {

            // The settings come from the switches as they stand now, whether or not the admin
            // changed them.
            val hubSettingModel = HubSettingModel(
                    isPrivate = binding.privateSwitch.isChecked,
                    isAutoManagedMember = binding.autoFollowSwitch.isChecked,
                    onlyAdminCanPost = binding.adminSwitch.isChecked
            )

            // Members without an _id are dropped. With no member edits, both lists are empty.
            val membersRemoved = editUserGroupWrapper?.membersRemoved?.mapNotNull { it._id } ?: listOf()
            val membersAdded = editUserGroupWrapper?.membersAdded?.mapNotNull { it._id } ?: listOf()

            // A hub without an id is sent with an empty string.
            val groupId = it._id ?: ""
            val groupName = binding.hubNameEdittext.text.toString()

            val updateHubModel = UpdateHubModel(
                    _id = groupId,
                    name = groupName,
                    settings = hubSettingModel
            )

            val hubDescription = binding.hubDescriptionEdittext.text.toString()
            // The description and the cover URL are added through mapToUpdateHubModel rather than
            // through the constructor.
            val hubModel = updateHubModel.mapToUpdateHubModel(hubDescription, pictureUrl)

            // The same null-id disposable pattern is used here, with the Completable helpers. The
            // chain ends on DESTROY.
            viewModel.updateHub(hubModel, membersRemoved, membersAdded)
                    .bindUntilEvent(this@HubDetailActivity, ActivityEvent.DESTROY)
                    .doOnSubscribe {
                        val id = null
                        manageCompletableDisposables(it, id)
                    }
                    .doOnDispose {
                        val id = null
                        removeCompletableDisposable(id)
                    }
                    .doOnTerminate {
                        val id = null
                        removeCompletableDisposable(id)
                    }
                    .allowInComplete()
                    .subscribe({
                        // intentResult finishes the activity before the progress bar is hidden
                        // here.
                        val isHubUpdated = true
                        intentResult(false, isHubUpdated)
                        hideProgressBarUpdateHub()
                    }, {
                        // A failed update keeps the screen open with the admin's edits, so the
                        // update can be sent again, and shows the error.
                        hideProgressBarUpdateHub()
                        if (!stopped) {
                            Dialogs.showError(supportFragmentManager, getString(R.string.general_error_saving))
                        }
                    })
        } ?: run {
            hideProgressBarUpdateHub()
        }

    }
}
