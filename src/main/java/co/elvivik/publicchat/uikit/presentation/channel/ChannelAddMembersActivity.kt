/*
 * Lets the user pick friends to add to a channel whose id comes from the launching intent. The
 * current member list is loaded once and used to build a checkable friend directory in which
 * existing members are disabled and the signed-in user is left out. Each check change is recorded
 * in a map and the menu is rebuilt, so Done is enabled only while some user is checked. Done sends
 * the checked user ids to the channel and closes the screen once that call completes.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityChannelAddMembersBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.channel.intent.ChannelAddMembersIntent
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.friend.FriendDirectoryFragment
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelAddMembersActivity : NoActionBarAmityActivity<ActivityChannelAddMembersBinding>() {

    /**
     * Keyed by directory user, holding the last checked state; unchecking keeps the key with
     * false, so size alone does not show whether anything is selected.
     */
    private val users = mutableMapOf<DirectoryUser, Boolean>()
    private lateinit var channelId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.activityChannelAddMembersToolbar.title = getString(R.string.chatkit_title_add_members)
        viewBinding.activityChannelAddMembersToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        setSupportActionBar(viewBinding.activityChannelAddMembersToolbar)
        // When the intent has no channel id, no members are loaded and no directory fragment is
        // added.
        ChannelAddMembersIntent.getChannelId(intent)?.let { channelId ->
            this.channelId = channelId
            ChannelAddMembersViewModel(channelId).getMembers()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { result ->
                    if (supportFragmentManager.findFragmentById(R.id.activity_channel_add_members_people_fragment_container) == null) supportFragmentManager.commit {
                        add(R.id.activity_channel_add_members_people_fragment_container, FriendDirectoryFragment.Builder.builder()
                            .checkable()
                            .disabledUserIds(result.map { it.userId })
                            .excludingUserIds(listOf(AmityCoreClient.getUserId()))
                            .build())
                    }
                }
                .untilLifecycleEnd(this)
                .allowEmpty()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {

        if (fragment is FriendDirectoryFragment) {
            // Runs for restored fragments as well, so selections keep updating the map;
            // invalidating the menu makes onPrepareOptionsMenu recompute the Done state.
            fragment.doOnCheckChanged { user, checked ->
                users[user] = checked
                invalidateOptionsMenu()
            }
        }
    }

    override fun generateViewBinding(): ActivityChannelAddMembersBinding {
        return ActivityChannelAddMembersBinding.inflate(layoutInflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        menuInflater.inflate(R.menu.menu_channel_add_members, menu)
        menu?.findItem(R.id.menu_channel_add_members_done_item)?.let {
            // Example: checking A then unchecking it leaves {A=false}, so Done is disabled.
            it.isEnabled = (users.isNotEmpty()) && (users.values.any { v -> v })
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_channel_add_members_done_item) {
            ChannelAddMembersViewModel(channelId)
                .addMembers(users.filterValues { it }.map { it.key.userId })
                .doOnComplete { finish() }
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            // Any other item, such as the toolbar back navigation, closes the screen without
            // adding anyone.
            finish()
        }
        return true
    }
}
