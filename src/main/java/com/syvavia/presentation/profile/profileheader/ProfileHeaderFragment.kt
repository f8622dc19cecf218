/*
 * Shows a profile header (avatar, cover photo, badge) and lets the user replace the avatar or
 * cover photo. onCreateView builds the Dagger graph from the user id argument before binding the
 * layout to ProfileHeaderViewModel, and click listeners are attached later in onActivityCreated. A
 * tap opens either an image viewer or a camera/gallery dialog, depending on view-model flags.
 * Picked images return through onActivityResult and go to ImageService, and the resulting url is
 * stored in the view model before the presenter is asked to update. The View overrides redraw from
 * viewModel.userDB or show upload errors.
 */
package com.syvavia.presentation.profile.profileheader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.eko.databinding.FragmentProfileHeaderBinding
import com.syvavia.eko.intent.OpenImageViewerIntent

import javax.inject.Inject

class ProfileHeaderFragment : EkoFragmentV2(), ProfileHeaderContract.View {

    companion object {
        const val USER_ID = "userId"
        const val VIEW_IMAGE_REQUEST_CODE = 10001
        /**
         * Stores userId under USER_ID, which inject() later reads back. A fragment created without
         * this factory ends up with an empty user id.
         */
        fun newInstance(userId: String): ProfileHeaderFragment {
            val ProfileHeaderFragment = ProfileHeaderFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            ProfileHeaderFragment.arguments = bundle

            return ProfileHeaderFragment
        }
    }

    /**
     * Blocks a second launch of the image viewer: goToOtherScreen sets it, and it is cleared when
     * any result other than an avatar or cover result arrives, including VIEW_IMAGE_REQUEST_CODE.
     */
    private var hasLeft: Boolean = false
    private lateinit var binding: FragmentProfileHeaderBinding

    @Inject
    lateinit var presenter: ProfileHeaderContract.Presenter

    @Inject
    lateinit var viewModel: ProfileHeaderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection must come first, because the viewModel field is read on the next lines and is
        // only assigned by Dagger here.
        inject()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_header, container, false)
        // Ties binding LiveData observation to the view's lifecycle, so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already assigned when listeners and tints are
        // applied.
        setUpViews()
        colorizeViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes of the avatar picker (4, 5) and the cover photo picker (7, 8)
        val isUpdateAvatar = requestCode == 4 ||
            requestCode == 5
        val isUpdateCoverPhoto = requestCode == 7 ||
            requestCode == 8

        if (isUpdateAvatar) {
            onAvatarActivityResult(requestCode, resultCode, data)
        } else if (isUpdateCoverPhoto) {
            onCoverPhotoActivityResult(requestCode, resultCode, data)
        } else {
            // Example: the user opens the avatar viewer, so hasLeft becomes true; on return with
            // code 10001 this branch resets it, so the next tap can launch the viewer again.
            hasLeft = false
        }
    }

    override fun setAvatar() {
        // When userDB is null, nothing is drawn.
        viewModel.userDB?.apply {
            binding.userAvatarImageView.withContact(this)
        }
    }

    override fun setCoverPhoto() {
        viewModel.userDB?.apply {
            // A null coverPhoto leaves the current image untouched, and a failed load shows
            // app_dark_bg.
            if (coverPhoto != null) {
                GlideUtil
                    .load(context, ImageUtil.getImageUrlFromId(coverPhoto))
                    .placeholder(R.color.app_dark_bg)
                    .error(R.color.app_dark_bg)
                    .into(binding.coverPhotoImageView)
            }
        }
    }

    override fun setBadge(@DrawableRes res: Int) {
        binding.userBadge.setImageResource(res)
    }

    override fun onUploadAvatarFail() {
        Dialogs.showError(fragmentManager, getString(R.string.general_uploading_image_error))
    }

    override fun onUploadCoverPhotoFail() {
        Dialogs.showError(fragmentManager, getString(R.string.general_uploading_image_error))
    }

    private fun inject() {
        // Falls back to an empty id when the argument is missing. The id is passed into
        // ProfileHeaderModule, which writes it to the view model.
        var userId = ""
        arguments?.apply {
            if (containsKey(USER_ID)) {
                userId = getString(USER_ID, "")
            }
        }
        DaggerProfileHeaderComponent
            .builder()
            .profileHeaderModule(ProfileHeaderModule(this, userId))
            .build()
            .inject(this)
    }

    private fun setUpViews() {
        binding.userAvatarContianer.setOnClickListener { onAvatarClick() }
        binding.coverPhotoContainer.setOnClickListener { onEditCoverPhoto() }
    }

    private fun colorizeViews() {
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(
            binding.avatarEdit
        )
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(
            binding.coverPhotoEdit
        )
    }

    private fun onAvatarClick() {
        // Own profile goes to the edit flow, and any other profile opens the avatar in the viewer.
        val isUserMySelf = viewModel.isUserMySelf.value!!
        if (isUserMySelf) {
            onEditAvatar()
        } else {
            onViewAvatar()
        }
    }

    private fun onViewAvatar() {
        // Does nothing if either the user or the avatar is null.
        viewModel.userDB?.let {
            it.apply {
                avatar?.let { ava ->
                    val intent: Intent = OpenImageViewerIntent(context).add(ava)
                    goToOtherScreen(intent)
                }
            }
        }
    }

    private fun onEditAvatar() {
        val canEditAvatar = viewModel.canEditAvatar.value!!
        // When editing is disabled, the tap is ignored with no feedback.
        if (!canEditAvatar) {
            return
        }
        // In airplane mode an error dialog is shown instead of the picker. Otherwise the dialog
        // gets this fragment and the value 3.
        if (NetUtil.isAirplaneModeOn()) {
            val errorDialogFragment = ErrorDialogFragment.newInstance("Device Disconnected")
            errorDialogFragment.show(fragmentManager!!, "com.syvavia.eko.ERROR_DIALOG")
        } else {
            val cameraGalleryDialogFragment = CameraGalleryDialogFragment.newInstance(
                null,
                this,
                3
            )
            cameraGalleryDialogFragment
                .show(fragmentManager!!, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
        }
    }

    private fun onEditCoverPhoto() {
        // The same gating as onEditAvatar, except that the dialog is given 6.
        val canEditCoverPhoto = viewModel.canEditCoverPhoto.value!!
        if (!canEditCoverPhoto) {
            return
        }

        if (NetUtil.isAirplaneModeOn()) {
            val errorDialogFragment = ErrorDialogFragment.newInstance("Device Disconnected")
            errorDialogFragment.show(fragmentManager!!, "com.syvavia.eko.ERROR_DIALOG")
        } else {
            val cameraGalleryDialogFragment = CameraGalleryDialogFragment.newInstance(
                null,
                this,
                6
            )
            cameraGalleryDialogFragment
                .show(fragmentManager!!, "com.syvavia.eko.CAMERA_GALLERY_DIALOG")
        }
    }

    private fun onAvatarActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any non-OK result, such as a cancel, clears the uploading flag so the view stops showing
        // progress.
        if (resultCode == Activity.RESULT_OK) {
            startUploadAvatar(requestCode, resultCode, data)
        } else {
            viewModel.isUploadingAvatar.postValue(false)
        }
    }

    private fun onCoverPhotoActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            startUploadCoverPhoto(requestCode, resultCode, data)
        } else {
            viewModel.isUploadingCoverPhoto.postValue(false)
        }
    }

    private fun startUploadAvatar(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        // The flag is set before processing starts. postValue delivers it on the main thread
        // later, not immediately.
        viewModel.isUploadingAvatar.postValue(true)
        ImageService.onImageResult(
            requestCode,
            resultCode,
            imageReturnedIntent,
            object : ImageService.FilePickerCallback() {
                override fun run() {
                    // An empty or null url counts as failure: it clears the flag and shows the
                    // error dialog.
                    if (url.isNullOrEmpty()) {
                        viewModel.isUploadingAvatar.postValue(false)
                        onUploadAvatarFail()
                    } else {
                        // The presenter was built with this same view model, so the url is written
                        // there first and then updateAvatar is called with no arguments.
                        viewModel.tempAvatarUrl = url!!
                        presenter.updateAvatar()
                    }
                }
            },
            object : ImageService.ThumbnailCallback() {
                override fun run() {
                }
            },
            this.activity,
            this,
            ImageService.AspectRatio.asSquare()
        )
    }

    private fun startUploadCoverPhoto(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        // Mirrors startUploadAvatar but uses the cover-photo flag, tempCoverPhotoUrl and
        // presenter.updateCoverPhoto.
        viewModel.isUploadingCoverPhoto.postValue(true)
        ImageService.onImageResult(
            requestCode,
            resultCode,
            imageReturnedIntent,
            object : ImageService.FilePickerCallback() {
                override fun run() {
                    if (url.isNullOrEmpty()) {
                        viewModel.isUploadingCoverPhoto.postValue(false)
                        onUploadCoverPhotoFail()
                    } else {
                        viewModel.tempCoverPhotoUrl = url!!
                        presenter.updateCoverPhoto()
                    }
                }
            },
            object : ImageService.ThumbnailCallback() {
                override fun run() {
                }
            },
            this.activity,
            this,
            ImageService.AspectRatio.asCoverPhoto()
        )
    }

    private fun goToOtherScreen(intent: Intent) {
        if (!hasLeft){
            hasLeft = true
            startActivityForResult(intent, VIEW_IMAGE_REQUEST_CODE)
        }
    }

}
