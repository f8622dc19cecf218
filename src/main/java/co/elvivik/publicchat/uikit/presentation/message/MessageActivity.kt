/*
 * Hosts the chat screen for one channel taken from the launching intent. On first creation it adds
 * a message list fragment and a compose bar fragment for that channel, marks the channel as being
 * read, and fills the toolbar avatar and title once from the first channel emission. Direct chats
 * show the other member's avatar and name, while other channels show their own. Reading is stopped
 * in onDestroy only when a channel id was received, and the settings screen can close this screen
 * by returning RESULT_OK.
 */
package co.elvivik.publicchat.uikit.presentation.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityMessageBinding
import co.elvivik.publicchat.uikit.domain.friend.GetUserUseCase
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelSettingsIntent
import co.elvivik.publicchat.uikit.presentation.message.intent.MessageIntent
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.bumptech.glide.Glide
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageActivity : NoActionBarAmityActivity<ActivityMessageBinding>() {

    /**
     * Assigned in onCreate and read afterwards by the avatar click, the options menu and
     * onDestroy.
     */
    private lateinit var channelId: String

    override fun generateViewBinding() = ActivityMessageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityMessageToolbar.run {
            title = ""
            navigationIcon = ContextCompat.getDrawable(this@MessageActivity, R.drawable.ic_chatkit_small_back)
        }
        setSupportActionBar(viewBinding.activityMessageToolbar)

        MessageIntent.getChannelId(intent)?.let {
            channelId = it
            // Skipped on recreation because the fragment manager restores both fragments itself,
            // and adding them again would stack duplicates in each container.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.activity_message_message_fragment_container,
                        MessageFragment.builder(channelId = it)
                            .build()
                    )
                    .add(
                        R.id.activity_message_compose_fragment_container,
                        ComposeBarFragment.builder(channelId = it)
                            .build()
                    )
                    .commit()
            }

            // Tapping the avatar opens settings without a request code, so unlike the menu path
            // its result never closes this screen.
            viewBinding.activityMessageChannelAvatarImageView.setOnClickListener {
                startActivity(
                    ChannelSettingsIntent.builder(this, channelId).build()
                )
            }
            val viewModel = MessageViewModel(channelId)
            viewModel.startReading()
            // firstOrError reduces the channel stream to its first value, so the header shows the
            // channel as first emitted and later channel updates do not refresh it.
            viewModel.getChannel()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { channel ->

                    when (channel.metadata?.get("isDirectChat")?.asBoolean ?: false) {
                        // The isDirectChat metadata flag picks the branch, and a missing metadata
                        // object or key counts as false.
                        true -> {
                            // Picks the first member id that differs from the signed-in user. With
                            // userIds [a, b] and current user a it gives b, while [a] filters to
                            // nothing and falls back to a.
                            val userId = channel.metadata?.getAsJsonArray("userIds")?.filterNot { it.asString == AmityCoreClient.getUserId() }
                                ?.firstOrNull()?.asString ?: AmityCoreClient.getUserId()

                            // firstElement takes only the first user emission, so the name and
                            // avatar are set once.
                            GetUserUseCase().execute(this, userId)
                                .firstElement()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess {

                                    // Glide shows the person placeholder when the avatar URL fails
                                    // to load.
                                    Glide.with(this)
                                        .load(it.avatarUrl)
                                        .circleCrop()
                                        .error(R.drawable.ic_chatkit_avatar_person_96px)
                                        .into(viewBinding.activityMessageChannelAvatarImageView)
                                    viewBinding.activityMessageChannelDisplayNameTextView.text = it.displayName
                                }
                                .untilLifecycleEnd(this)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        }
                        false -> {
                            // Uses the medium-size channel image, and a channel without an avatar
                            // gives a null URL and the group placeholder.
                            Glide.with(this)
                                .load(channel.avatar?.getUrl(AmityImage.Size.MEDIUM))
                                .circleCrop()
                                .error(R.drawable.ic_chatkit_avatar_people_96px)
                                .into(viewBinding.activityMessageChannelAvatarImageView)
                            viewBinding.activityMessageChannelDisplayNameTextView.text = channel.displayName
                        }
                    }
                }
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        menuInflater.inflate(R.menu.menu_message, menu)
        // This inflates the menu on every prepare pass, after clearing it, and then delegates to
        // the create callback, not the prepare one.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than settings, including the toolbar back arrow that arrives as the home
        // item, closes the screen.
        when (item.itemId) {
            R.id.menu_message_channel_settings_item -> {
                // The result of this launch comes back to onActivityResult under request code 903.
                startActivityForResult(
                    ChannelSettingsIntent.builder(this, channelId)
                        .build(), 903
                )
            }
            else -> finish()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the settings screen ends this screen too, and any other result or request
        // code leaves it open.
        if (requestCode == 903 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // channelId stays unset when the intent carries none
        if (::channelId.isInitialized) {
            // MessageViewModel holds only the channel id, so a fresh instance reaches the same
            // channel to stop reading.
            val viewModel = MessageViewModel(channelId)
            viewModel.stopReading()
        }
    }
}
