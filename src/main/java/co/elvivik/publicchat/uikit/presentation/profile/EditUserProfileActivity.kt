/*
 * Lets the user edit a profile's display name and description and replace its avatar from the
 * camera or the gallery. onCreate wires the toolbar, the avatar picker sheet and two text
 * watchers, then initUser fills the form from the first user the view model emits. Each text
 * change refreshes a counter and calls invalidateOptionsMenu, so onPrepareOptionsMenu re-checks
 * the length limits and enables or disables Save. A picked image returns through onActivityResult
 * and is uploaded, and then only the avatar is reloaded so unsaved text edits survive.
 */
package co.elvivik.publicchat.uikit.presentation.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityEditUserProfileBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheet
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetMenuItem
import co.elvivik.publicchat.uikit.presentation.common.intent.CameraIntent
import co.elvivik.publicchat.uikit.presentation.common.intent.GalleryIntent
import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent
import com.bumptech.glide.Glide
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private const val MAX_DISPLAY_NAME_COUNT = 100
private const val MAX_DESCRIPTION_COUNT = 180

class EditUserProfileActivity : NoActionBarAmityActivity<ActivityEditUserProfileBinding>() {
    /**
     * Camera output location, set when the camera is launched and read back for request code 901;
     * null until then.
     */
    private var outputUri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.activityEditUserProfileToolbar.title = ""
        viewBinding.activityEditUserProfileToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        setSupportActionBar(viewBinding.activityEditUserProfileToolbar)

        viewBinding.cameraOrGallery.viewCameraOrGalleryButton.setOnClickListener {
            EasyBottomSheet.builder(this)
                .addMenu(
                    EasyBottomSheetMenuItem.CameraMenuItem(this) {
                        // The camera path asks for the CAMERA permission first; a denial emits
                        // false, which the filter drops, so no camera opens. ignoreElements
                        // reduces the chain to completion only.
                        RxPermissions(this)
                            .request(Manifest.permission.CAMERA)
                            .toFlowable(BackpressureStrategy.BUFFER)
                            .filter { it }
                            .doOnNext {
                                CameraIntent.builder(this).build().run {
                                    // Kept so the camera result can be read back in onActivityResult
                                    this@EditUserProfileActivity.outputUri = outputUri
                                    // Request code 901 tells onActivityResult to use outputUri
                                    // rather than the result data.
                                    startActivityForResult(this, 901)
                                }
                            }
                            .ignoreElements()
                            .untilLifecycleEnd(this)
                            .allowInComplete()
                            .subscribe()
                    }
                )
                .addMenu(
                    EasyBottomSheetMenuItem.GalleryMenuItem(this) {
                        // The gallery path skips the permission step; request code 902 makes
                        // onActivityResult take the image URI from the result intent.
                        startActivityForResult(GalleryIntent.builder().build(), 902)
                    }
                )
                .show()
        }
        viewBinding.activityEditUserProfileClearDisplayNameButton.setOnClickListener {
            // Clearing fires the display name watcher, which hides this button and leaves Save
            // disabled because the name is empty.
            viewBinding.activityEditUserProfileDisplayNameEditText.setText("")
        }
        viewBinding.activityEditUserProfileDisplayNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after every edit, including the setText calls in initUser and the clear button.
            // Example: 101 characters shows "101 / 100" in red, and invalidateOptionsMenu then
            // makes onPrepareOptionsMenu disable Save.
            override fun afterTextChanged(text: Editable?) {
                viewBinding.activityEditUserProfileDisplayNameCountTextView.text =
                    "%s / %s".format(text?.length ?: 0, 100)
                viewBinding.activityEditUserProfileDisplayNameCountTextView.setTextColor(
                    when (text?.length ?: 0 > 100) {
                        true -> ContextCompat.getColor(this@EditUserProfileActivity, R.color.chatkit_red_text_color)
                        false -> ContextCompat.getColor(this@EditUserProfileActivity, R.color.chatkit_light_gray_text_color)
                    }
                )
                viewBinding.activityEditUserProfileClearDisplayNameButton.visibility =
                    if (text?.length ?: 0 > 0) View.VISIBLE else View.GONE
                invalidateOptionsMenu()
            }
        })
        viewBinding.activityEditUserProfileDescriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Same counter logic with a 180 limit; the description has no clear button, and an
            // empty description still allows saving.
            override fun afterTextChanged(text: Editable?) {
                viewBinding.activityEditUserProfileDescriptionCountTextView.text =
                    "%s / %s".format(text?.length ?: 0, 180)
                viewBinding.activityEditUserProfileDescriptionCountTextView.setTextColor(
                    when (text?.length ?: 0 > 180) {
                        true -> ContextCompat.getColor(this@EditUserProfileActivity, R.color.chatkit_red_text_color)
                        false -> ContextCompat.getColor(this@EditUserProfileActivity, R.color.chatkit_light_gray_text_color)
                    }
                )
                invalidateOptionsMenu()
            }
        })
        initUser()
    }

    /**
     * Loads the user and shows the avatar. After an avatar upload, updateDisplayName is false, so
     * only the avatar refreshes and the typed name and description are not overwritten with stored
     * values.
     */
    private fun initUser(updateDisplayName: Boolean = true) {
        // firstOrError takes only the first emitted user, so later values from the stream do not
        // refresh the form.
        EditUserProfileViewModel().getUser(this).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                Glide.with(this)
                    .load(it.avatarUrl)
                    .circleCrop()
                    .error(R.drawable.ic_chatkit_avatar_person_192px)
                    .into(viewBinding.activityEditUserProfileAvatarImageView)
                // The listener captures the user from this load; listOfNotNull gives the pager an
                // empty list when there is no avatar URL.
                viewBinding.activityEditUserProfileAvatarImageView.setOnClickListener { _ ->
                    startActivity(
                        ImagePagerIntent.builder(this)
                            .putUrls(listOfNotNull(it.avatarUrl))
                            .build()
                    )
                }
            }
            .filter { updateDisplayName }
            .doOnSuccess {
                // These setText calls trigger the text watchers, so the counters, the clear button
                // and the Save state match the loaded values.
                viewBinding.activityEditUserProfileDisplayNameEditText.setText(it.displayName)
                viewBinding.activityEditUserProfileDescriptionEditText.setText(it.description)
                viewBinding.activityEditUserProfileEmailEditText.setText(it.email)
                viewBinding.activityEditUserProfilePhoneNumberEditText.setText(it.phoneNumber)
            }
            .untilLifecycleEnd(this)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun generateViewBinding(): ActivityEditUserProfileBinding {
        return ActivityEditUserProfileBinding.inflate(layoutInflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Cleared and re-inflated on every invalidateOptionsMenu so the Save item is recreated
        // before its enabled state is set.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_edit_user_profile, menu)
        // Save is enabled only for a display name of 1 to 100 characters and a description of 0 to
        // 180; for example, a 180-character description passes and 181 fails.
        menu?.findItem(R.id.menu_edit_user_profile_save_item)?.isEnabled =
            !(viewBinding.activityEditUserProfileDisplayNameEditText.text.isNullOrEmpty()) &&
            (viewBinding.activityEditUserProfileDisplayNameEditText.text?.length ?: 0) <= 100 &&
            (viewBinding.activityEditUserProfileDescriptionEditText.text?.length ?: 0) <= 180
        return super.onPrepareOptionsMenu(menu)
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Save sends both fields and closes the screen once the update completes; a null field
            // text is sent as an empty string.
            R.id.menu_edit_user_profile_save_item ->
                EditUserProfileViewModel().setUserProfile(
                    this,
                    viewBinding.activityEditUserProfileDisplayNameEditText.text?.toString() ?: "",
                    viewBinding.activityEditUserProfileDescriptionEditText.text?.toString() ?: ""
                )
                    .doOnComplete { finish() }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            else ->
                finish()
        }
        return true
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 901: camera capture, 902: gallery pick
        val uri = when (resultCode == Activity.RESULT_OK) {
            true -> when (requestCode) {
                901 -> outputUri
                902 -> data?.data
                else -> null
            }
            false -> null
        }
        if (uri != null) {
            // After the upload completes, initUser(false) reloads the user so the new avatar shows
            // without touching the form fields.
            EditUserProfileViewModel().setUserAvatar(this, uri)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    initUser(false)
                }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
