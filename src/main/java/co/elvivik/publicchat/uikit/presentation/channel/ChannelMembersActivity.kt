/*
 * Shows a channel's members in tabs and lets the channel's creator open the add-members screen.
 * onCreate reads the channel id from the launching intent and loads the channel once through
 * ChannelMembersViewModel. It then stores the creator id from the channel's metadata and builds
 * the pager and tabs. Storing that id calls invalidateOptionsMenu, so onPrepareOptionsMenu runs
 * again and shows the add item only when the signed-in user is the creator. Each attached
 * DirectoryFragment gets a more-options handler that asks for confirmation before removing the
 * chosen user.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityChannelMembersBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.channel.adapter.ChannelMembersPagerAdapter
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelAddMembersIntent
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelMembersIntent
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheet
import co.elvivik.publicchat.uikit.presentation.common.dialog.EasyBottomSheetMenuItem
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelMembersActivity : NoActionBarAmityActivity<ActivityChannelMembersBinding>() {

    /**
     * Assigned only when the launching intent carries a channel id; the pager, removal and
     * add-members code all read it afterwards.
     */
    internal lateinit var channelId: String
    /**
     * Null until the channel's metadata supplies a creator id, and while it is null the
     * add-members menu item stays hidden.
     */
    private var creatorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityChannelMembersToolbar.title = getString(R.string.chatkit_title_channel_members)
        viewBinding.activityChannelMembersToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        setSupportActionBar(viewBinding.activityChannelMembersToolbar)
        // Without an id, onCreate returns after setting up the toolbar, so no channel is loaded
        // and the pager stays empty.
        channelId = ChannelMembersIntent.getChannelId(intent) ?: return
        val viewModel = ChannelMembersViewModel(channelId)
        // The same key registers the subscription on subscribe and drops it on dispose or
        // termination.
        val uniqueId: String? = null
        // firstOrError turns the channel stream into one value, so the pager is built once from
        // the first emission and later channel updates are ignored.
        viewModel.getChannel()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { channel ->
                channel.metadata?.get("creatorId")?.asString?.let { id ->
                    creatorId = id
                    // Rebuilds the options menu now that the creator id is known, because
                    // onPrepareOptionsMenu decides the add item's visibility from it.
                    invalidateOptionsMenu()
                }
                // The creator id is read from metadata again and passed to the adapter, as null
                // when the key is absent.
                viewBinding.activityChannelMemberViewPager.adapter =
                    ChannelMembersPagerAdapter(this, channelId, channel.metadata?.get("creatorId")?.asString)
                TabLayoutMediator(
                    viewBinding.activityChannelMemberTabLayout,
                    viewBinding.activityChannelMemberViewPager
                ) { tab, position ->
                    if (position == 0) {
                        tab.text = getString(R.string.chatkit_title_channel_members)
                    } else {
                        tab.text = getString(R.string.chatkit_title_channel_moderator)
                    }
                }.attach()
            }
            // disposed when the activity is destroyed
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .doOnSubscribe { manageSingleDisposables(it, uniqueId) }
            .doOnDispose { removeSingleDisposable(uniqueId) }
            .doOnTerminate { removeSingleDisposable(uniqueId) }
            .allowEmpty()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Only DirectoryFragment children get the handler, which receives the user whose more
        // button was tapped.
        if (fragment is DirectoryFragment) {
            fragment.doOnMoreClicked { user ->
                EasyBottomSheet.builder(this)
                    .addMenu(EasyBottomSheetMenuItem.RemoveMemberMenuItem(this) {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.chatkit_dialog_remove_message_title)
                            .setMessage(R.string.chatkit_dialog_remove_member_message)
                            .setPositiveButton(R.string.chatkit_dialog_remove_member_positive_button) { _, _ ->
                                val uniqueId: String? = null
                                // A new view model is made for each removal, using the same
                                // channelId; the request runs on an IO thread and is cut off if
                                // the activity is destroyed first.
                                ChannelMembersViewModel(channelId).removeMembers(user.userId)
                                    // disposed when the activity is destroyed
                                    .bindUntilEvent(this, ActivityEvent.DESTROY)
                                    .doOnSubscribe { manageCompletableDisposables(it, uniqueId) }
                                    .doOnDispose { removeCompletableDisposable(uniqueId) }
                                    .doOnTerminate { removeCompletableDisposable(uniqueId) }
                                    .allowInComplete()
                                    .subscribeOn(Schedulers.io())
                                    .subscribe()
                            }.setNegativeButton(android.R.string.cancel, null)
                            .show()
                    })
                    .show()
            }
        }
    }

    override fun generateViewBinding(): ActivityChannelMembersBinding {
        return ActivityChannelMembersBinding.inflate(layoutInflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Inflates on every prepare call, so the menu is cleared first to avoid duplicate items.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_channel_members, menu)
        val addMember = menu?.findItem(R.id.menu_channel_members_add_members_item)
        // The null check keeps a missing creator id from ever matching the current user, so the
        // item shows only for the channel's creator.
        addMember?.isVisible = creatorId != null && creatorId == AmityCoreClient.getUserId()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_channel_members_add_members_item) {
            startActivity(
                ChannelAddMembersIntent.builder(this, channelId)
                    .build()
            )
        } else {
            // Any other item, including the toolbar's navigation icon reported as home, closes the
            // activity.
            finish()
        }
        return true
    }
}
