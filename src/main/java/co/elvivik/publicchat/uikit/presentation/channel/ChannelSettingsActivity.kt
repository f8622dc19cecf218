/*
 * Shows the settings screen for one channel, with three rows: profile, members and leave. It reads
 * the channel id from the launching intent and binds a ChannelSettingsViewModel to it. The profile
 * and members rows open other screens, and the leave row asks for confirmation before calling
 * leaveChannel. A channel stream sets which rows are visible and shows the member count. Both Rx
 * chains are bound until DESTROY and are tracked by the rxlifecycle disposable helpers under a
 * null key.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityChannelSettingsBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelMembersIntent
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelProfileIntent
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelSettingsIntent
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelSettingsActivity : NoActionBarAmityActivity<ActivityChannelSettingsBinding>() {

    override fun generateViewBinding(): ActivityChannelSettingsBinding {
        return ActivityChannelSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityChannelSettingsToolbar.title =
            getString(R.string.chatkit_title_channel_settings)
        // Once this toolbar becomes the support action bar, taps on its back icon reach
        // onOptionsItemSelected, which closes the screen.
        viewBinding.activityChannelSettingsToolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_chatkit_small_back
            )
        )
        setSupportActionBar(viewBinding.activityChannelSettingsToolbar)

        // All three rows use the same item layout and differ only in which parts are made visible;
        // the members row also shows its forward text view, which later holds the member count.
        viewBinding.profile.viewItemSettingsIconImageView.setImageResource(R.drawable.ic_chatkit_edit)
        viewBinding.profile.viewItemSettingsIconImageView.isVisible = true
        viewBinding.profile.viewItemSettingsDescriptionTextView.text =
            getString(R.string.chatkit_setting_channel_profile)
        viewBinding.profile.viewItemSettingsForwardImageView.isVisible = true

        viewBinding.members.viewItemSettingsIconImageView.setImageResource(
            R.drawable.ic_chatkit_people
        )
        viewBinding.members.viewItemSettingsIconImageView.isVisible = true
        viewBinding.members.viewItemSettingsDescriptionTextView.text =
            getString(R.string.chatkit_setting_channel_members)
        viewBinding.members.viewItemSettingsForwardTextView.isVisible = true
        viewBinding.members.viewItemSettingsForwardImageView.isVisible = true

        // The leave row only gets its text and a warning colour; no icon or forward arrow is
        // turned on for it.
        viewBinding.leave.viewItemSettingsDescriptionTextView.text =
            getString(R.string.chatkit_setting_channel_leave)
        viewBinding.leave.viewItemSettingsDescriptionTextView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.chatkit_leave_chat_text_color
            )
        )

        // Without a channel id, onCreate stops here: the rows keep their static setup but get no
        // click listeners, and no channel data is loaded.
        val channelId = ChannelSettingsIntent.getChannelId(intent) ?: return
        val viewModel = ChannelSettingsViewModel(channelId)
        viewBinding.profile.root.setOnClickListener {
            startActivity(
                ChannelProfileIntent.builder(this, channelId)
                    .build()
            )
        }
        viewBinding.members.root.setOnClickListener {
            startActivity(
                ChannelMembersIntent.builder(this, channelId)
                    .build()
            )
        }
        viewBinding.leave.root.setOnClickListener {
            // The leave action runs only from the positive button; cancel has a null listener and
            // just dismisses the dialog.
            AlertDialog.Builder(this)
                .setTitle(R.string.chatkit_dialog_leave_channel_title)
                .setMessage(R.string.chatkit_dialog_leave_channel_message)
                .setPositiveButton(R.string.chatkit_dialog_leave_channel_positive_button) { _, _ ->
                    viewModel.leaveChannel()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete {
                            // RESULT_OK tells the screen that started this one that the user left
                            // the channel.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        .doOnError { error ->
                            showErrorDialog(error.message)
                        }
                        .bindUntilEvent(this, ActivityEvent.DESTROY)
                        .doOnSubscribe { manageCompletableDisposables(it, null) }
                        .doOnDispose { removeCompletableDisposable(null) }
                        .doOnTerminate { removeCompletableDisposable(null) }
                        .allowInComplete()
                        .subscribe()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        // distinctUntilChanged is keyed on memberCount, so an update reaches the UI only when the
        // count differs from the previous one. For counts 5, 5, 6 only the first and third are
        // rendered. A metadata change that leaves the count the same is dropped.
        viewModel.getChannel()
            .distinctUntilChanged { channel ->
                channel.memberCount
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { channel ->
                val creatorId = channel.metadata
                    ?.get("creatorId")
                    ?.asString
                val isDirectChat = channel.metadata
                    ?.get("isDirectChat")
                    ?.asBoolean
                // The profile row is shown only when the current user is the creator and
                // isDirectChat is explicitly false. A null flag hides it, the same as true.
                if (creatorId != null && creatorId == AmityCoreClient.getUserId() && isDirectChat == false) {
                    viewBinding.profile.root.isVisible = true
                } else {
                    viewBinding.profile.root.isVisible = false
                }
                // The members row follows the same rule: it is visible only for isDirectChat ==
                // false, so null or true hides it.
                if (isDirectChat == false) {
                    viewBinding.members.root.isVisible = true
                } else {
                    viewBinding.members.root.isVisible = false
                }
                viewBinding.members.viewItemSettingsForwardTextView.text =
                    channel.memberCount.toString()
            }
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageFlowableSubscriptions(it, null) }
            .doOnCancel { removeFlowableSubscription(null) }
            .doOnTerminate { removeFlowableSubscription(null) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The message comes from the throwable and may be null; the dialog then shows only the title
     * and the OK button.
     */
    private fun showErrorDialog(message: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.chatkit_error_message_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Every selected item closes the screen; the toolbar back arrow arrives here too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
