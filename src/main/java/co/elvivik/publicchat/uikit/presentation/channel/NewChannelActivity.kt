/*
 * Lets the user pick people from a checkable friend directory and create a chat channel with them.
 * The fragment's check callback is registered when the fragment attaches. It records each choice
 * in a map and invalidates the menu. The menu is then rebuilt with the done item enabled only
 * while someone is checked. Tapping done creates the channel on the io scheduler and returns its
 * id as the activity result.
 */
package co.elvivik.publicchat.uikit.presentation.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityNewChannelBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.friend.FriendDirectoryFragment
import com.elvivik.socialcloud.sdk.AmityCoreClient
import io.reactivex.schedulers.Schedulers

class NewChannelActivity : NoActionBarAmityActivity<ActivityNewChannelBinding>() {

    /**
     * Keyed by user, with the last check state as the value; unchecked users stay in the map as
     * false, so every reader filters on the value.
     */
    private val users = mutableMapOf<DirectoryUser, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.activityNewChannelToolbar.title = getString(R.string.chatkit_title_new_channel)
        viewBinding.activityNewChannelToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        setSupportActionBar(viewBinding.activityNewChannelToolbar)

        supportFragmentManager.beginTransaction()
            .apply {
                // Adds the fragment only on first creation; on recreation the manager restores it.
                if (savedInstanceState == null) add(
                    R.id.activity_new_channel_people_fragment_container,
                    FriendDirectoryFragment.Builder.builder()
                        .checkable()
                        .excludingUserIds(listOf(AmityCoreClient.getUserId()))
                        .build()
                )
            }.commit()
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is FriendDirectoryFragment) {
            // This runs on every attach, so a fragment that the manager restores after recreation
            // also gets the callback.
            fragment.doOnCheckChanged { user, checked ->
                users[user] = checked

                invalidateOptionsMenu()
            }
        }
    }

    override fun generateViewBinding(): ActivityNewChannelBinding =
        ActivityNewChannelBinding.inflate(layoutInflater)

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Cleared first because this runs after every invalidateOptionsMenu call, and inflating
        // alone would add the items again each time.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_new_channel, menu)
        menu?.findItem(R.id.menu_message_done_item)?.isEnabled = users.values.any { it }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_message_done_item -> {
                val viewModel = NewChannelViewModel()

                // Names of the checked users are joined with the default ", " separator, so Ann
                // and Bo checked gives "Ann, Bo". Users without a display name are left out of the
                // name, but their ids are still sent below.
                val displayName = users.filterValues { it }.keys.mapNotNull { it.displayName }.joinToString { it }
                val userIds = users.filterValues { it }.keys.map { it.userId }

                viewModel.newChannel(displayName, userIds)
                    .doOnSuccess { channelId ->
                        val intent = Intent().apply {
                            putExtra("CHANNEL_ID_KEY", channelId)
                        }

                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                true
            }
            else -> {
                // Any other item, such as the toolbar back arrow, closes the screen without
                // setting a result.
                finish()
                true
            }
        }
}
