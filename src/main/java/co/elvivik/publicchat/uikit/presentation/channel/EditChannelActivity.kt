/*
 * Lets the user rename a channel and change its avatar. The channel is loaded once from the id in
 * the launching intent to fill in the avatar and the name field. A text watcher keeps the length
 * counter up to date and invalidates the menu, so Done is enabled only for names of 1 to 100
 * characters. The avatar comes from the camera (after the permission is granted) or the gallery.
 * onActivityResult uploads it and then reloads the avatar without touching the typed name. The
 * camera's output Uri is kept in instance state so it survives recreation while the camera is
 * open.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityEditChannelBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelSettingsIntent
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheet
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetMenuItem
import co.elvivik.publicchat.uikit.presentation.common.intent.CameraIntent
import co.elvivik.publicchat.uikit.presentation.common.intent.GalleryIntent
import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.bumptech.glide.Glide
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private const val MAX_DISPLAY_NAME_COUNT = 100

private const val KEY_OUTPUT_URI = "edit_channel_output_uri"

class EditChannelActivity : NoActionBarAmityActivity<ActivityEditChannelBinding>() {
    /**
     * Set in initChannel from the launching intent; the Done action and the avatar upload both
     * read it.
     */
    private lateinit var channelId: String
    /**
     * Target Uri of the current camera capture. It is set before the camera launches and read back
     * for request 901.
     */
    private var outputUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any pending result is delivered, so a camera photo can still be found
        // after the activity is recreated.
        outputUri = savedInstanceState?.getParcelable(KEY_OUTPUT_URI)
        viewBinding.activityEditChannelToolbar.title = getString(R.string.chatkit_title_edit_channel)
        viewBinding.activityEditChannelToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)

        setSupportActionBar(viewBinding.activityEditChannelToolbar)

        viewBinding.cameraOrGallery.viewCameraOrGalleryButton.setOnClickListener {
            EasyBottomSheet.builder(this)
                    .addMenu(EasyBottomSheetMenuItem.CameraMenuItem(this) {
                        // filter { it } drops a denied permission, so the camera launches only
                        // when access is granted.
                        RxPermissions(this@EditChannelActivity).request(Manifest.permission.CAMERA)
                                .toFlowable(BackpressureStrategy.BUFFER)
                                .filter { it }
                                .doOnNext {
                                    val cameraIntent = CameraIntent.builder(this)
                                            .build()
                                    // The Uri is stored before launching because the camera result
                                    // is read from this field, not from the returned Intent.
                                    outputUri = cameraIntent.outputUri
                                    // 901: camera request code
                                    startActivityForResult(cameraIntent, 901)
                                }
                                .ignoreElements()
                                .untilLifecycleEnd(this@EditChannelActivity)
                                .allowInComplete()
                                .subscribe()
                    })
                    .addMenu(EasyBottomSheetMenuItem.GalleryMenuItem(this) {
                        // 902: gallery request code
                        startActivityForResult(GalleryIntent.builder()
                                .build(), 902)
                    })
                    .show()
        }

        viewBinding.activityEditChannelChannelDisplayNameEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0. A name of 42 characters shows "42 / 100", and 101
                // or more turns the counter red.
                viewBinding.activityEditChannelChannelDisplayNameCountTextView.text = String.format("%s / %s", s?.length ?: 0, 100)
                viewBinding.activityEditChannelChannelDisplayNameCountTextView
                        .setTextColor(ContextCompat.getColor(this@EditChannelActivity, when {
                            (s?.length ?: 0) > 100 -> R.color.chatkit_red_text_color
                            else -> R.color.chatkit_light_gray_text_color
                        }))
                // The clear button is shown only while there is text to clear.
                viewBinding.activityEditChannelClearChannelDisplayNameButton.isVisible = s != null && s.isNotEmpty()
                // This forces onPrepareOptionsMenu to run again, so the Done state follows every
                // edit.
                invalidateOptionsMenu()
            }
        })

        viewBinding.activityEditChannelClearChannelDisplayNameButton.setOnClickListener {
            // Emptying the field fires the watcher, which sets the counter to 0 / 100, hides this
            // button and disables Done.
            viewBinding.activityEditChannelChannelDisplayNameEditText.setText("")
        }

        initChannel()
    }

    /**
     * updateDisplayName is false after an avatar upload so the name the user is typing is not
     * overwritten.
     */
    private fun initChannel(updateDisplayName: Boolean = true) {
        channelId = ChannelSettingsIntent.getChannelId(intent) ?: return

        // firstOrError takes one snapshot of the channel stream, and a stream that ends without a
        // value becomes an error.
        EditChannelViewModel(channelId).getChannel()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { channel ->
                    Glide.with(this)
                            .load(channel.avatar?.getUrl(AmityImage.Size.MEDIUM))
                            .circleCrop()
                            .error(R.drawable.ic_chatkit_avatar_people_192px)
                            .into(viewBinding.activityEditChannelAvatarImageView)
                    // The listener is replaced on every reload, so it always opens the full-size
                    // avatar of the latest snapshot and does nothing when there is no avatar.
                    viewBinding.activityEditChannelAvatarImageView.setOnClickListener {
                        channel.avatar?.getUrl(AmityImage.Size.FULL)?.let {
                            startActivity(ImagePagerIntent.builder(this).putUrls(listOf(it)).build())
                        }
                    }
                }
                // only refill the name field when asked to
                .filter { updateDisplayName }
                .doOnSuccess { channel ->
                    val displayName = channel?.displayName ?: ""
                    viewBinding.activityEditChannelChannelDisplayNameEditText.setText(displayName)
                    // Puts the cursor at the end; for "Team" the selection is 4.
                    viewBinding.activityEditChannelChannelDisplayNameEditText.setSelection(displayName.length)
                    viewBinding.activityEditChannelChannelDisplayNameEditText.requestFocus()
                }
                .untilLifecycleEnd(this)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_OUTPUT_URI, outputUri)
    }

    override fun generateViewBinding(): ActivityEditChannelBinding {
        return ActivityEditChannelBinding.inflate(layoutInflater)
    }

    /**
     * The menu is rebuilt on every prepare. Done is enabled only for lengths 1 through 100: 0
     * disables it, 100 enables it, 101 disables it.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        menuInflater.inflate(R.menu.menu_channel_profile, menu)
        menu?.findItem(R.id.menu_channel_profile_done_item)?.isEnabled = (viewBinding.activityEditChannelChannelDisplayNameEditText.text?.length
                ?: 0) > 0 && (viewBinding.activityEditChannelChannelDisplayNameEditText.text?.length ?: 0) <= 100
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_channel_profile_done_item -> {
                // Sends the current text as the new name and closes the screen once the update
                // completes.
                EditChannelViewModel(channelId).setChannelDisplayName(viewBinding.activityEditChannelChannelDisplayNameEditText.text.toString())
                        .doOnComplete { finish() }
                        .untilLifecycleEnd(this)
                        .allowInComplete()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
            }
            else -> finish()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 901: photo taken with the camera, 902: image picked from the gallery
        val uri = when {
            resultCode != RESULT_OK -> null
            requestCode == 901 -> outputUri
            requestCode == 902 && data != null -> data.data
            else -> null
        }

        if (uri != null) {
            // After the upload, initChannel(false) runs on the main thread to refresh the avatar
            // and leaves the typed name as it is.
            EditChannelViewModel(channelId).setChannelAvatar(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { initChannel(false) }
                    .untilLifecycleEnd(this)
                    .allowInComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }
}
