/*
 * Collects a hub's name, description, cover picture, public or private choice and two setting
 * switches, plus a member list for private hubs, then asks CreateHubViewModel to create the hub
 * and closes. onCreate first prepares the views with the public choice selected and the create
 * button disabled, then attaches the listeners. Members are picked in another activity started
 * with request code 1002, and its result replaces memberList and reloads the contacts shown. Cover
 * pictures come back through ImageService and set pictureUrl. getHubModel reads the form only when
 * create is tapped, so the request carries the values on screen at that moment.
 */
package com.syvavia.unlock.hub

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CoverPhotos
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityCreateHubBinding
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.extension.setOnOneTimeClickListener
import com.syvavia.extension.showAnimationFadeIn
import com.syvavia.rx.BaseObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.java.ObservableExtension
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.syvavia.thread_.model.User
import com.syvavia.unlock.extensions.mapToHubModel
import com.syvavia.unlock.hub.intent.CreateHubIntent
import com.syvavia.unlock.hub.intent.HubAddMembersIntent
import com.syvavia.unlock.hub.viewmodel.CreateHubViewModel
import com.syvavia.unlock.model.HubModel
import com.syvavia.unlock.model.HubSettingModel
import com.syvavia.util.Colors
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.common.collect.Lists
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

class CreateHubActivity : BaseActivity<ActivityCreateHubBinding>() {

    /**
     * Built lazily, on the first create call. ViewModelProviders scopes it to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(CreateHubViewModel::class.java) }

    /**
     * Toggled only by the two hub type handlers. It picks which create method the button runs and
     * is sent as the first HubSettingModel argument.
     */
    private var isPrivateHub = false
    private var hubType = HubTypes.PUBLIC_HUB
    /**
     * Stays empty until an upload returns a url, and is passed as it is into the hub model, so a
     * hub created without a picture carries the empty string.
     */
    private var pictureUrl = ""
    /**
     * Holds user ids and is replaced wholesale by updateMembers. The same list is handed to
     * HubAddMembersIntent, so the picker opens with the current selection.
     */
    private val memberList: MutableList<String> = ArrayList()

    override fun getViewBinding() = ActivityCreateHubBinding.inflate(layoutInflater)

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_create_hub
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView disables the create button before initListener attaches the name watcher. The
        // button stays off until the user types.
        initView()
        initToolBar()
        initListener()
        hideKeyBoard()
    }

    /**
     * A member result is handled only when data has extras. A cover result is handled by request
     * code alone, even when data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras != null) {
            if (requestCode == 1002) {
                onSelectMemberRequestReceive(data)
            }
        }

        // Cover picture results from the image picker
        if (requestCode == 23 || requestCode == 24) {
            if (resultCode == Activity.RESULT_OK) {
                // The progress bar is shown before handing off to ImageService, and the callbacks
                // in onImageResultCallback hide it again. A cancelled pick hides it at once.
                showProgressBarUploadingImage()
                onImageResultCallback(requestCode, resultCode, data)
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                hideProgressBarUploadingImage()
            }
        }
    }

    //region Init View
    private fun initView() {
        colorize()
        setDefaultHubCheck()
        disableCreateHubButton()
        setUpMembersView()

        val intent = intent
        // hubType keeps its PUBLIC_HUB default until this line maps the value read from the
        // launching intent.
        hubType = HubTypes.mapTypeByValue(CreateHubIntent.getHubType(intent))
    }

    private fun initToolBar() {
        (binding.toolbarView as? ColoredToolbar)?.apply {
            setTitle(getString(R.string.discover_create_hub))
            navigationIcon = getDrawable(R.drawable.ic_clear_white_24dp)
            colorizeIcons()
            setNavigationOnClickListener { finish() }
        }
    }

    private fun initListener() {
        binding.publicHubContainer.setOnClickListener { checkedPublicHubImageView() }
        binding.privateHubContainer.setOnClickListener { checkedPrivateHubImageView() }
        // These listeners only recolor the switches. Their checked state is read later by
        // getHubSettingModel.
        binding.postSettingAdminSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setPostSwitchColor()
            } else {
                setPostSwitchDefaultColor()
            }
        }

        binding.autoFollowSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setAutoFollowSwitchColor()
            } else {
                setAutoFollowSwitchDefaultColor()
            }
        }

        binding.createHubButton.setOnOneTimeClickListener {
            // isPrivateHub is read at click time, so the last type container tapped decides which
            // request is sent.
            if (isPrivateHub) {
                createDiscoverPrivateHub()
            } else {
                createDiscoverPublicHub()
            }
        }

        binding.imageviewCover.setOnOneTimeClickListener { openCameraGallery() }

        binding.hubNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any non-empty name enables the button, including one made only of spaces. For
                // example, " " has length 1 and enables it.
                setCreateButtonEnable(charSequence.toString())
            }
        })

        // The container, the members view's add button and later picker results all go through
        // request code 1002, which onActivityResult routes to onSelectMemberRequestReceive.
        binding.membersContainer.setOnOneTimeClickListener {
            val intent = HubAddMembersIntent.newIntent(this, memberList)
            startActivityForResult(intent, 1002)
        }

        binding.membersView.selectedUserObservable().compose(ObservableExtension.untilLifecycleEnd(this)).subscribe(object : BaseObserver<ArrayList<Contact?>>() {
            override fun onNext(contacts: ArrayList<Contact?>) {
                // memberList mirrors the members view after each change. Once the last user is
                // removed, checkContactData with an empty list brings back the add-member prompt.
                val userIds: ArrayList<String> = Lists.newArrayList(contacts.map { it?._id })
                updateMembers(userIds)
                if (memberList.isEmpty()) checkContactData(emptyList())
            }
        })

        binding.membersView.addButtonClickObservable()
                .compose(ObservableExtension.untilLifecycleEnd(this))
                .subscribe(object : BaseObserver<View>() {
                    override fun onNext(t: View) {
                        val intent = HubAddMembersIntent.newIntent(this@CreateHubActivity, memberList)
                        startActivityForResult(intent, 1002)
                    }
                })

    }

    private fun onSelectMemberRequestReceive(dataIntent: Intent?) {
        // A missing or empty "INTENT_USERS" list clears memberList. Either way, addMembersView
        // then redraws from the new list. For example, ids ["a","b"] make memberList hold two ids,
        // and their two contacts are loaded and shown.
        dataIntent?.let { data ->
            val bundle = data.extras
            val hasNewInvitedUsers = bundle?.getStringArrayList("INTENT_USERS")?.isNotEmpty() ?: false
            if (hasNewInvitedUsers) {
                bundle?.getStringArrayList("INTENT_USERS")?.let { users ->
                    updateMembers(users)
                }
            } else {
                updateMembers(ArrayList())
            }
            addMembersView(memberList)
        }
    }

    private fun updateMembers(members: ArrayList<String>) {
        memberList.clear()
        memberList.addAll(members)
    }

    private fun setUpMembersView() {
        binding.membersView.apply {
            // The members view is limited to 8 users, and each one can be removed from it.
            setMaxUserSize(8)
            setItemRemovable(true)
            setEnableAddButton(true)
        }
    }

    /**
     * The contact lookup is a Flowable bound to DESTROY. Its subscription is registered on
     * subscribe and removed on cancel or terminate. Every emission goes to checkContactData, and
     * errors go to BaseErrorConsumer without touching the views.
     */
    private fun addMembersView(members: List<String>) {
        if (members.isNotEmpty()) {
            User.getContactUsers(members.toTypedArray())
                    .bindUntilEvent(this, ActivityEvent.DESTROY)
                    .doOnSubscribe { manageFlowableSubscriptions(it, null) }
                    .doOnCancel { removeFlowableSubscription(null) }
                    .doOnTerminate { removeFlowableSubscription(null) }
                    .subscribe({ contacts -> checkContactData(contacts) }, BaseErrorConsumer())
        } else {
            checkContactData(emptyList())
        }
    }

    private fun checkContactData(contacts: List<Contact?>?) {
        // A null or empty list shows the add prompt. Otherwise the contacts are shown and the
        // members title is reset, undoing the error color set by requireAddMember.
        if (contacts.isNullOrEmpty()) {
            showAddMemberView()
        } else {
            showMemberView(contacts)
            setAddMemberTitleColor()
        }
    }

    private fun showAddMemberView() {
        binding.membersView.visibility = View.GONE
        binding.viewAddMembers.visibility = View.VISIBLE
        binding.textviewAddUser.visibility = View.VISIBLE
    }

    private fun showMemberView(contacts: List<Contact?>?) {
        binding.membersView.addUser(contacts)
        binding.membersView.visibility = View.VISIBLE
        binding.viewAddMembers.visibility = View.GONE
        binding.textviewAddUser.visibility = View.GONE
    }

    private fun onImageResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // ThumbnailCallback shows the thumbnail path in the cover view, and FilePickerCallback
        // receives the uploaded url. A null url with stopped false shows the error dialog. A null
        // url with stopped true does nothing here.
        ImageService.onImageResult(requestCode, resultCode, data,
                object : ImageService.FilePickerCallback() {
                    override fun run() {
                        if (url != null) {
                            pictureUrl = url
                            setCoverPhoto(pictureUrl, binding.imageviewCoverPhoto)
                            hideProgressBarUploadingImage()
                        } else if (!stopped) {
                            showErrorDialogImageUploading()
                            hideProgressBarUploadingImage()
                        }
                    }
                },
                object : ImageService.ThumbnailCallback() {
                    override fun run() {
                        setCoverPhoto(thumbnail.path, binding.imageviewCoverPhoto)
                    }
                },
                this,
                null,
                ImageService.AspectRatio.asCoverPhoto()
        )
    }

    private fun showErrorDialogImageUploading() {
        Dialogs.show(supportFragmentManager, ErrorDialogFragment.newInstance(getString(R.string.discover_error_selecting_image)),
                "com.syvavia.eko.ERROR_DIALOG")
    }

    private fun setCreateButtonEnable(text: String) {
        // The label's alpha, 1 or 0.4, gives the visual disabled state. Only isEnabled is changed
        // on the button itself.
        if (text.isNotEmpty()) {
            enableCreateHubButton()
        } else {
            disableCreateHubButton()
        }
    }

    private fun enableCreateHubButton() {
        binding.createHubButton.isEnabled = true
        binding.textviewCreateHub.alpha = 1f
    }

    private fun disableCreateHubButton() {
        binding.createHubButton.isEnabled = false
        binding.textviewCreateHub.alpha = 0.4f
    }


    private fun openCameraGallery() {
        // Opened from the cover image click with 22 and the edit-cover-picture title.
        CameraGalleryDialogFragment
                .newInstance(null,
                        22,
                        getString(R.string.workspace_edit_cover_picture))
                .show(supportFragmentManager, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
    }

    private fun setDefaultHubCheck() {
        // Public is the starting choice, so isPrivateHub is false and the members container is
        // hidden on entry.
        checkedPublicHubImageView()
    }

    private fun checkedPublicHubImageView() {
        hideKeyBoard()
        // The members container is hidden, but memberList is kept. Only the private create path
        // sends it.
        binding.membersContainer.visibility = View.GONE
        binding.checkPublicHubImageview.visibility = View.VISIBLE
        binding.checkPrivateHubImageview.visibility = View.GONE
        isPrivateHub = false
    }

    private fun checkedPrivateHubImageView() {
        hideKeyBoard()
        binding.membersContainer.showAnimationFadeIn()
        // Choosing private turns auto follow off. The user can switch it back on afterwards, and
        // getHubSettingModel sends whatever state the switch is in.
        binding.autoFollowSwitch.isChecked = false
        binding.checkPrivateHubImageview.visibility = View.VISIBLE
        binding.checkPublicHubImageview.visibility = View.GONE
        isPrivateHub = true
    }

    private fun hideKeyBoard() {
        Utilities.hideKeyboard(currentFocus)
        // Both text fields lose focus, so the keyboard does not reopen on them after a choice is
        // made.
        binding.hubNameEdittext.clearFocus()
        binding.hubDescriptionEdittext.clearFocus()
    }
    //endregion

    //region Colorize
    private fun colorize() {
        // Both switches start with the grey default tint. The theme color goes on the create
        // label, the camera icon, both check marks and the add-members icon.
        setPostSwitchDefaultColor()
        setAutoFollowSwitchDefaultColor()
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(binding.textviewCreateHub)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.imageviewCamera)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.checkPublicHubImageview)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.checkPrivateHubImageview)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.imageviewAddMembers)
    }

    private fun setPostSwitchDefaultColor() {
        binding.postSettingAdminSwitch.trackDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.grey_900), PorterDuff.Mode.SRC_IN)
        binding.postSettingAdminSwitch.thumbDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.grey_200), PorterDuff.Mode.SRC_IN)
    }


    private fun setAutoFollowSwitchDefaultColor() {
        binding.autoFollowSwitch.trackDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.grey_900), PorterDuff.Mode.SRC_IN)
        binding.autoFollowSwitch.thumbDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.grey_200), PorterDuff.Mode.SRC_IN)
    }


    private fun setPostSwitchColor() {
        // When the switch is checked, only the track gets the theme color. The thumb keeps the
        // grey_200 filter set by the default method.
        binding.postSettingAdminSwitch.trackDrawable
                .setColorFilter(Colors.theme(), PorterDuff.Mode.SRC_IN)
    }


    private fun setAutoFollowSwitchColor() {
        binding.autoFollowSwitch.trackDrawable
                .setColorFilter(Colors.theme(), PorterDuff.Mode.SRC_IN)
    }
    //endregion

    //region Create Hub
    private fun createDiscoverPublicHub() {
        // The Single is bound to DESTROY, and its disposable is registered on subscribe and
        // removed on dispose or terminate. Success and error both finish the screen. On error,
        // ErrorConsumer's own handling runs first.
        viewModel.createPublicHub(getHubModel())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .doOnSubscribe { manageSingleDisposables(it, null) }
                .doOnDispose { removeSingleDisposable(null) }
                .doOnTerminate { removeSingleDisposable(null) }
                .allowEmpty()
                .subscribe({
                    finish()
                }, object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                        finish()
                    }
                })
    }

    private fun createDiscoverPrivateHub() {
        // A private hub needs at least one member. Without one, no request is sent and
        // requireAddMember turns the members title to the error color.
        if (memberList.isNotEmpty()) {
            // The title color is reset before sending, clearing any error color left by an earlier
            // empty attempt.
            setAddMemberTitleColor()
            viewModel.createPrivateHub(getHubModel(), memberList)
                    .bindUntilEvent(this, ActivityEvent.DESTROY)
                    .doOnSubscribe { manageSingleDisposables(it, null) }
                    .doOnDispose { removeSingleDisposable(null) }
                    .doOnTerminate { removeSingleDisposable(null) }
                    .allowEmpty()
                    .subscribe({
                        finish()
                    }, object : ErrorConsumer() {
                        override fun accept(throwable: Throwable) {
                            super.accept(throwable)
                            finish()
                        }
                    })
        } else {
            requireAddMember()
        }
    }
    //endregion

    //region Helper (Prompt)
    private fun requireAddMember() {
        binding.textviewMembers.setTextColor(ContextCompat.getColor(this, R.color.form_error_color))
    }

    private fun setAddMemberTitleColor() {
        binding.textviewMembers.setTextColor(ContextCompat.getColor(this, R.color.title_color))
    }


    private fun getHubModel(): HubModel {
        // The fields are read at call time. For example, name "Team" with private chosen, auto
        // follow off and admin posting on gives HubSettingModel(true, false, true). mapToHubModel
        // then adds the description and pictureUrl.
        val hubName = binding.hubNameEdittext.text.toString()
        val hubDescription = binding.hubDescriptionEdittext.text.toString()
        return HubModel(hubName, getHubSettingModel()).mapToHubModel(hubDescription, pictureUrl)
    }

    private fun getHubSettingModel(): HubSettingModel {
        return HubSettingModel(isPrivateHub, binding.autoFollowSwitch.isChecked,
                binding.postSettingAdminSwitch.isChecked)
    }
    //endregion

    //region Cover Photo
    private fun setCoverPhoto(imageUrl: String?, imageView: ImageView) {
        // Both the thumbnail path and the uploaded url go through CoverPhotos.loadCover. A null
        // path leaves the current cover as it is.
        if (imageUrl != null) {
            CoverPhotos.loadCover(imageUrl, imageView)
        }
    }

    private fun showProgressBarUploadingImage() {
        // Shown when a picture result comes back OK, and hidden by the image callbacks or by a
        // cancelled result.
        binding.progressbarCoverPhoto.visibility = View.VISIBLE
    }

    private fun hideProgressBarUploadingImage() {
        binding.progressbarCoverPhoto.visibility = View.GONE
    }
    //endregion
}
